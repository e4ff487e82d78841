/*
 * Registers and unregisters one shared ProcessLifecycleCallbacks instance on the Application. It
 * can also send a request to the video_free endpoint when the video_running_key preference is not
 * true.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Build;

import com.lorrevo.beautylive.data.bean.TimeStampBean;

import java.util.HashMap;

public class VideoLifecycleManager {
    private static boolean initialized = false;
    private static boolean enabled = true;
    private static Application.ActivityLifecycleCallbacks lifecycleCallbacks;
    private static int counter = 0;

    public static void onActivityVisible(Activity activity) {
    }

    public VideoLifecycleManager() {
    }

    /**
     * Below API 14 nothing happens. The callbacks object is created on first use and reused for
     * every later registration.
     */
    public static void registerCallbacks(Application application) {
        if (Build.VERSION.SDK_INT >= 14) {
            if (lifecycleCallbacks == null) {
                lifecycleCallbacks = new ProcessLifecycleCallbacks();
            }

            application.registerActivityLifecycleCallbacks(lifecycleCallbacks);
        }

    }

    public static void requestFreeVideo(Activity activity) {
        // A missing key counts as false, so the request is sent unless the flag was stored as
        // true.
        if (!PrefsHelper.getBoolean(activity, "video_running_key", false)) {
            // The request asks for a TimeStampBean with an empty parameter map; its response is
            // not read here.
            GsonRequest request = new GsonRequest<>("/ba/bavideo/video_free", new HashMap(), TimeStampBean.class, null);
            request.setHttpMethod(0);
            request.execute();
        }
    }

    public static void unregisterCallbacks(Application application) {
        try {
            // Skipped when nothing was ever registered; any exception is logged instead of
            // propagating.
            if (Build.VERSION.SDK_INT >= 14 && lifecycleCallbacks != null) {
                application.unregisterActivityLifecycleCallbacks(lifecycleCallbacks);
            }
        } catch (Exception e) {
            Logger.error("ProcessMonitor", e.toString());
        }

    }
}
