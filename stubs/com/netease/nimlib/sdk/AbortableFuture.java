// Stand-in for the NetEase NIM SDK's com.netease.nimlib.sdk.AbortableFuture (a call that can be aborted).
package com.netease.nimlib.sdk;

public class AbortableFuture<T> extends InvocationFuture<T> {
    /** Aborts the call; its callback then gets failure code 1. */
    public boolean abort() {
        finish(null, 1);
        return true;
    }
}
