/*
 * Holds a calling activity and takes no action when media playback completes, so the end of
 * playback changes nothing in that activity.
 */
package unnamed;

import android.media.MediaPlayer;

import com.lorrevo.beautylive.ui.activities.video.CallingActivity;

public class CallingCompletionListener implements MediaPlayer.OnCompletionListener {
    final CallingActivity activity;

    public CallingCompletionListener(CallingActivity theActivity) {
        activity = theActivity;
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
    }
}
