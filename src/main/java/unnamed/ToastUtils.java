/*
 * Shows centred short toasts and cancels each one after 1500 ms through a main-looper Handler, so
 * the cancel runs on the main thread whichever thread called.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.Toast;

public class ToastUtils {
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public ToastUtils() {
    }

    public static void showToast(Context context, int resId) {
        if(context != null) {
            // The null check comes before getString, which would otherwise throw on a null
            // context.
            showToast(context, context.getString(resId), 1500L);
        }

    }

    public static void showToast(Context context, String message) {
        showToast(context, message, 1500L);
    }

    private static void showToast(Context context, String message, long durationMs) {
        if(context != null) {
            Toast toast = Toast.makeText(context, message, Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
            // The delayed cancel only shortens the toast; if durationMs outlasts LENGTH_SHORT, the
            // toast has already gone by then.
            mainHandler.postDelayed(new ToastCanceler(toast), durationMs);
        }

    }
}
