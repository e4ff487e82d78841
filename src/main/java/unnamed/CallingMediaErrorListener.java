/*
 * Media error listener for the calling activity that takes no action and returns false, which
 * tells MediaPlayer the error was not handled, so the player then calls its completion listener.
 */
package unnamed;

import android.media.MediaPlayer;

import com.lorrevo.beautylive.ui.activities.video.CallingActivity;

public class CallingMediaErrorListener implements MediaPlayer.OnErrorListener {
    final CallingActivity activity;

    public CallingMediaErrorListener(CallingActivity theActivity) {
        activity = theActivity;
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        return false;
    }
}
