/*
 * Reads the player from the activity on every run and stops quietly when it is null, which also
 * ends the repost chain. It reposts itself through the activity's handler only while the playing
 * flag is set. Once completion clears that flag, the current run still updates the screen but
 * schedules no further run.
 */
package unnamed;

import android.media.MediaPlayer;

import com.lorrevo.utils.activity.QuickAskNetVideoActivity;

/**
 * Once a second while the video plays: stores the position and shows it, the buffered share and the
 * time text of QuickAskNetVideoActivity.
 */
public class ProgressRunnable implements Runnable {
    private final QuickAskNetVideoActivity activity;

    public ProgressRunnable(QuickAskNetVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        MediaPlayer player = activity.mediaPlayer;
        if (player == null) {
            return;
        }
        long position = player.getCurrentPosition();
        long duration = player.getDuration();
        QuickAskNetVideoActivity.setPosition(activity, position);
        if (duration > 0) {
            // Percent of the duration, computed in long to avoid overflow: 90000 ms of 360000 ms
            // gives 25. The bar is left as is while the duration is not positive.
            activity.playProgress.setProgress((int) (position * 100 / duration));
        }
        activity.bufferProgress.setProgress(QuickAskNetVideoActivity.getBufferPercent(activity));
        activity.durationText.setText(QuickAskNetVideoActivity.formatDuration(position) + "/"
                + QuickAskNetVideoActivity.formatDuration(Math.max(duration, 0)));
        if (QuickAskNetVideoActivity.isPlaying(activity)) {
            QuickAskNetVideoActivity.getHandler(activity).postDelayed(this, 1000);
        }
    }
}
