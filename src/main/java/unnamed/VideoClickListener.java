/*
 * Debounced click listener for the video screen that passes each accepted click to the activity's
 * onClick with the clicked view, which decides what it does.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.lorrevo.beautylive.ui.activities.video.VideoActivity;
import com.lorrevo.beautylive.ui.activities.video.VideoActivity$$ViewBinder;

public class VideoClickListener extends DebouncingOnClickListener {
    final VideoActivity$$ViewBinder binder;
    final VideoActivity activity;

    public VideoClickListener(VideoActivity$$ViewBinder theBinder, VideoActivity theActivity) {
        binder = theBinder;
        activity = theActivity;
    }

    /**
     * DebouncingOnClickListener calls doClick only for clicks it lets through, so a click that
     * arrives too soon after another is dropped.
     */
    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
