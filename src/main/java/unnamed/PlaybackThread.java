/*
 * Creates the player and stores it in the activity's mediaPlayer field before configuring it; the
 * URL comes from the activity and the picture goes to its surfaceHolder. prepareAsync returns at
 * once, and the listeners do the rest. The buffering percent is stored on the activity.
 * Preparation starts playback, sets the playing flag, and posts the UI change and then the
 * progress task to the activity's handler. Completion clears the flag.
 */
package unnamed;

import android.media.MediaPlayer;

import com.lorrevo.utils.activity.QuickAskNetVideoActivity;

/**
 * Opens the network video of QuickAskNetVideoActivity off the main thread: builds its MediaPlayer on
 * the surface, starts playing once prepared and starts the progress updates.
 */
public class PlaybackThread extends Thread {
    private final QuickAskNetVideoActivity activity;

    public PlaybackThread(QuickAskNetVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        MediaPlayer player = null;
        try {
            player = new MediaPlayer();
            activity.mediaPlayer = player;
            player.setDataSource(QuickAskNetVideoActivity.getUrl(activity));
            player.setDisplay(activity.surfaceHolder);
            player.setOnBufferingUpdateListener(new MediaPlayer.OnBufferingUpdateListener() {
                @Override
                public void onBufferingUpdate(MediaPlayer mp, int percent) {
                    QuickAskNetVideoActivity.setBufferPercent(activity, percent);
                }
            });
            player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    mp.start();
                    QuickAskNetVideoActivity.setPlaying(activity, true);
                    // The loading image is stopped and hidden, and durationText's parent view is
                    // shown, through the activity's handler.
                    QuickAskNetVideoActivity.getHandler(activity).post(new Runnable() {
                        @Override
                        public void run() {
                            activity.loadingImage.clearAnimation();
                            activity.loadingImage.setVisibility(android.view.View.GONE);
                            ((android.view.View) activity.durationText.getParent()).setVisibility(android.view.View.VISIBLE);
                        }
                    });
                    QuickAskNetVideoActivity.getHandler(activity).post(QuickAskNetVideoActivity.getProgressTask(activity));
                }
            });
            player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    QuickAskNetVideoActivity.setPlaying(activity, false);
                }
            });
            player.prepareAsync();
        } catch (Exception e) {
            // On any setup failure the half-built player is released. mediaPlayer is cleared only
            // if it still holds this player, so a player stored there by other code is kept. The
            // spinner and toast go through the handler because views must be touched from the main
            // thread, not this one.
            e.printStackTrace();
            if (player != null) {
                if (activity.mediaPlayer == player) {
                    activity.mediaPlayer = null;
                }
                player.release();
            }
            QuickAskNetVideoActivity.getHandler(activity).post(new Runnable() {
                @Override
                public void run() {
                    activity.loadingImage.clearAnimation();
                    activity.loadingImage.setVisibility(android.view.View.GONE);
                    android.widget.Toast.makeText(activity, "Unable to play video", android.widget.Toast.LENGTH_SHORT).show();
                }
            });
        }
    }
}
