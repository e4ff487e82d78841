// Stand-in for JPush's cn.jpush.android.api.JPushInterface, with no network: init starts the push client, setAlias
// keeps the device's alias and answers its callback (0 on success, 6001 before init, 6003 for an alias JPush
// refuses). A custom message reaches the app the way JPush delivers it: as the broadcast
// ACTION_MESSAGE_RECEIVED with EXTRA_MESSAGE, which deliverMessage sends.
package cn.jpush.android.api;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import java.util.regex.Pattern;

public class JPushInterface {
    public static final String ACTION_MESSAGE_RECEIVED = "cn.jpush.android.intent.MESSAGE_RECEIVED";
    public static final String EXTRA_MESSAGE = "cn.jpush.android.MESSAGE";
    public static final String EXTRA_TITLE = "cn.jpush.android.TITLE";
    public static final String EXTRA_EXTRA = "cn.jpush.android.EXTRA";
    public static final String EXTRA_MSG_ID = "cn.jpush.android.MSG_ID";

    private static final Pattern VALID_ALIAS = Pattern.compile("[\\w@#$&*+=|.\\u4e00-\\u9fa5]{0,40}");
    private static boolean debugMode;
    private static boolean inited;
    private static String alias;
    private static int msgId;

    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    public static void init(Context context) {
        inited = true;
    }

    /** Sets the alias ("" clears it); the callback hears the result on the main thread. */
    public static void setAlias(Context context, final String newAlias, final TagAliasCallback callback) {
        final int code;
        if (!inited) {
            code = 6001;
        } else if (newAlias == null || !VALID_ALIAS.matcher(newAlias).matches()) {
            code = 6003;
        } else {
            alias = newAlias;
            code = 0;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.gotResult(code, newAlias, null);
                }
            }
        });
    }

    /** The alias this device is reached by ("" or null when none). */
    public static String getAlias() {
        return alias;
    }

    /** Delivers a custom message sent to this device, as the JPush client broadcasts it to the app. */
    public static void deliverMessage(Context context, String message, String extras) {
        Intent intent = new Intent(ACTION_MESSAGE_RECEIVED);
        intent.setPackage(context.getPackageName());
        intent.putExtra(EXTRA_MESSAGE, message);
        intent.putExtra(EXTRA_EXTRA, extras);
        intent.putExtra(EXTRA_MSG_ID, String.valueOf(++msgId));
        context.sendBroadcast(intent);
    }
}
