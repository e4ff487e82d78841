package unnamed;

import com.lorrevo.beautylive.R;
import com.lorrevo.beautylive.ui.activities.personalcenter.PersonalCoverImageActivity;

/**
 * Receives the cover image upload of PersonalCoverImageActivity and saves the stored URL as the
 * user's cover.
 */
public class AvatarUploadCallback implements UploadCallback {
    private final PersonalCoverImageActivity activity;

    public AvatarUploadCallback(PersonalCoverImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(UploadRequest request, String url) {
        activity.updateCoverUrl(url);
    }

    @Override
    public void onFailure(UploadRequest request, String message) {
        LoadingManager.getInstance().dismiss(activity);
        PersonalCoverImageActivity.showToast(activity, R.string.personal_no_upload_image);
    }
}
