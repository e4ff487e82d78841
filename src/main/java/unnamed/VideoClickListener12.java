/*
 * Drag callback that asks VideoActivity to reposition the small preview for the dragged view when
 * a drag ends. Drag start is ignored.
 */
package unnamed;

import android.view.View;

import com.lorrevo.beautylive.ui.activities.video.VideoActivity;

public class VideoClickListener12 implements DragCallback {
    final VideoActivity activity;
    public VideoClickListener12(VideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDragStart(View view) {

    }

    @Override
    public void onDragEnd(View view) {
        VideoActivity.callPositionSmallPreview(activity,view);
    }
}
