/*
 * On each global layout pass, reads the height of the small preview container's parent and lays
 * out the small video render again only when that height differs from the last saved one.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

import com.lorrevo.beautylive.ui.activities.video.VideoActivity;

public class VideoLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final VideoActivity activity;

    public VideoLayoutListener(VideoActivity theActivity) {
        activity = theActivity;
    }

    @Override
    public void onGlobalLayout() {
        int offset = ((View)VideoActivity.getViewHolder(activity).mSmallPreviewContainer.getParent()).getHeight();
        if(VideoActivity.getSavedOffset(activity) != offset) {
            VideoActivity.layoutSmallVideoRender(activity, VideoActivity.getSmallVideoRender(activity));
            // Saving the height after the relayout makes the next pass with the same height do
            // nothing, so the render is not laid out again on every layout pass.
            VideoActivity.setSavedOffset(activity, offset);
        }
    }
}
