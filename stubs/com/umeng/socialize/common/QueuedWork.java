// Stand-in for com.umeng.socialize.common.QueuedWork (UMeng social SDK): the main-thread and background
// queues QueuedWork$UMAsyncTask (kept from the first commit) runs on.
package com.umeng.socialize.common;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class QueuedWork {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final ExecutorService BACK = Executors.newSingleThreadExecutor();

    public static void runInMain(Runnable runnable) {
        MAIN.post(runnable);
    }

    public static void runInBack(Runnable runnable) {
        BACK.execute(runnable);
    }
}
