package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.lorrevo.beautylive.R;
import com.lorrevo.beautylive.ui.activities.personalcenter.PersonalCoverImageActivity;

/**
 * Main-thread end of CropImageTask: a saved cover file is uploaded; a failed write ends the loading
 * indicator with a toast.
 */
public class ImageHandler extends Handler {
    static final int MSG_FAILED = 0;
    static final int MSG_SAVED = 1;
    private final PersonalCoverImageActivity activity;

    public ImageHandler(PersonalCoverImageActivity activity) {
        super(Looper.getMainLooper());
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == MSG_SAVED) {
            PersonalCoverImageActivity.uploadImage(activity, (String) msg.obj);
        } else {
            LoadingManager.getInstance().dismiss(activity);
            PersonalCoverImageActivity.showToast(activity, R.string.personal_no_upload_image);
        }
    }
}
