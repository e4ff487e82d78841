/*
 * Static state for setting the JPush alias one request at a time. Aliases wait in aliasQueue,
 * AliasHandler sends the head on message 1001, and AliasCallback removes it on success and
 * triggers the next one. init must run first, because the handler reads appContext when it sends.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import java.util.Queue;
import java.util.concurrent.LinkedBlockingQueue;

public class PushAliasManager {
    static final Queue<String> aliasQueue = new LinkedBlockingQueue<String>();
    static String tag = "PushService";
    static Context appContext;
    public static final Handler handler = new AliasHandler();

    public static final TagAliasCallback aliasCallback = new AliasCallback();

    public static void clearAlias() {
        enqueueAlias("");
    }

    public static void init(Context appContext) {
        PushAliasManager.appContext = appContext;
        JPushInterface.setDebugMode(false);
        JPushInterface.init(appContext);
    }

    public static void setAlias(String alias) {
        enqueueAlias(alias);
    }

    private static void enqueueAlias(String alias) {
        if (alias != null) {
            aliasQueue.add(alias);
            // A pending 1001, including a delayed retry, already covers the queue, so no second
            // message is added.
            if (!handler.hasMessages(1001)) {
                handler.sendEmptyMessage(1001);
            }
        }
    }

}
