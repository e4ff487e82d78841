/*
 * Editor action listener that passes each editor action, such as an IME search or done key,
 * straight to the video activity's onEditorAction.
 */
package unnamed;

import android.view.KeyEvent;
import android.widget.TextView;

import com.lorrevo.beautylive.ui.activities.video.VideoActivity;
import com.lorrevo.beautylive.ui.activities.video.VideoActivity$$ViewBinder;

public class VideoEditorActionListener implements TextView.OnEditorActionListener {
    final VideoActivity$$ViewBinder binder;
    final VideoActivity activity;

    public VideoEditorActionListener(VideoActivity$$ViewBinder theBinder, VideoActivity theActivity) {
        binder = theBinder;
        activity = theActivity;
    }

    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        // The activity's answer is returned unchanged: true tells the TextView the action was
        // consumed, and false lets its default handling run.
        return activity.onEditorAction(view, actionId, event);
    }
}
