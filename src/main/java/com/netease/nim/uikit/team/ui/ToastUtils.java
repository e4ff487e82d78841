/*
 * Shows centered toasts whose display time is set by a cancel posted later to a main-thread
 * Handler: 1500 ms for toast and 3000 ms for toastLong. The resource-id variants resolve the
 * string first and skip a null context.
 */
package com.netease.nim.uikit.team.ui;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.Toast;

public class ToastUtils {

    /**
     * Bound to the main looper, so the delayed cancel runs on the UI thread whichever thread
     * posted it.
     */
    private static final Handler mHandler = new Handler(Looper.getMainLooper());

    /**
     * 【弹出toast】
     *
     * @param context
     * @param msgResid
     */
    public static void toast(final Context context, int msgResid) {
        if (context != null) {
            toast(context, context.getString(msgResid), 1500);
        }
    }

    public static void toast(final Context context, String msg) {
        toast(context, msg, 1500);
    }


    /**
     * Does nothing for a null context. The Toast is created with LENGTH_LONG, and the posted
     * cancel ends it when delay elapses.
     */
    private static void toast(final Context context, String msg, long delay) {
        if (context != null) {
            // LENGTH_LONG is only the upper limit, because the posted cancel ends the toast after
            // delay.
            final Toast toast = Toast.makeText(context, msg, Toast.LENGTH_LONG);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    toast.cancel();
                }
            }, delay);
        }
    }

    public static void toastLong(final Context context, int msgResid) {
        if (context != null) {
            toast(context, context.getString(msgResid), 3000);
        }
    }

    public static void toastLong(final Context context, String msg) {
        toast(context, msg, 3000);
    }
}
