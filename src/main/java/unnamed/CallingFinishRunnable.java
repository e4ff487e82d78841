/*
 * Runnable that closes the held calling activity by calling its finish method whenever it runs.
 */
package unnamed;

import com.lorrevo.beautylive.ui.activities.video.CallingActivity;

public class CallingFinishRunnable implements Runnable {
    final CallingActivity activity;

    public CallingFinishRunnable(CallingActivity theActivity) {
        activity = theActivity;
    }
    @Override
    public void run() {
        activity.finish();
    }
}
