/*
 * Runnable that leaves the splash screen: it navigates onward, then finishes the splash activity.
 */
package unnamed;

import com.lorrevo.beautylive.ui.activities.SplashActivity;

public class SplashFinishTask implements Runnable {

    final SplashActivity activity;

    public SplashFinishTask(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        SplashActivity.navigate(activity);

        activity.finish();
    }
}
