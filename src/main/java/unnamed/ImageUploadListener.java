/*
 * Counts successful image uploads for the article form against the activity's number of local
 * images. The success that makes the two equal sends the article request and shows the loading
 * dialog. A failure closes the loading dialog and shows a toast.
 */
package unnamed;

import android.widget.Toast;

import com.lorrevo.beautylive.R;
import com.lorrevo.beautylive.data.bean.QCSLocalImageBean;
import com.lorrevo.beautylive.ui.activities.common.FillInInformationActivity;

/**
 * Receives the uploads of the article images. Each stored URL is kept on its image in
 * LocalImageManager; once every uploadable image is stored, the save (new article) or edit request
 * is sent.
 */
public class ImageUploadListener implements UploadCallback {
    private final FillInInformationActivity activity;

    public ImageUploadListener(FillInInformationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(UploadRequest request, String url) {
        // Uploads are matched to images by local file path, the key LocalImageManager uses for
        // images.
        QCSLocalImageBean bean = LocalImageManager.getInstance().getImages().get(request.getFilePath());
        if (bean != null) {
            bean.setUploadImgUrl(url);
        }
        // Fires only on the success that brings the counter to the count. Example: with 3 local
        // images, the first two successes only store URLs and the third sends the request.
        if (FillInInformationActivity.incrementCounter(activity) == FillInInformationActivity.getLocalImageCount(activity)) {
            // With no loaded article a new one is saved; otherwise the existing article is edited.
            GsonRequest articleRequest = FillInInformationActivity.getArticle(activity) == null
                    ? FillInInformationActivity.createSaveRequest(activity)
                    : FillInInformationActivity.createEditRequest(activity);
            activity.addQCSGsonRequest2DefaultQueue(articleRequest);
            FillInInformationActivity.showLoadingDialog(activity);
            activity.startDefaultQueueRequests(true);
        }
    }

    @Override
    public void onFailure(UploadRequest request, String message) {
        Logger.error("ImageUploadListener", request.getFilePath() + " " + message);
        // A failed upload does not advance the counter, so it does not count toward the total.
        LoadingManager.getInstance().dismiss(activity);
        Toast.makeText(activity, R.string.personal_no_upload_image, Toast.LENGTH_SHORT).show();
    }
}
