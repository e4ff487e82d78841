package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Counts the app's started activities. When the app comes to the foreground (first activity
 * started) the BA is marked free for video; each resumed activity is reported visible.
 */
public class ProcessLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
    private int startedCount = 0;

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (startedCount++ == 0) {
            VideoLifecycleManager.requestFreeVideo(activity);
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        VideoLifecycleManager.onActivityVisible(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
        startedCount--;
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
