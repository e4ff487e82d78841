// Stand-in for the NetEase NIM SDK's com.netease.nimlib.sdk.InvocationFuture: the result of a service call,
// handed to the callback when one is set (at once if the call has already finished).
package com.netease.nimlib.sdk;

public class InvocationFuture<T> {
    private boolean done;
    private T result;
    private int code;
    private RequestCallback<T> callback;

    public void setCallback(RequestCallback<T> callback) {
        boolean call;
        synchronized (this) {
            this.callback = callback;
            call = done;
        }
        if (call) {
            deliver(callback);
        }
    }

    /** Finishes the call: code 200 is success, any other code a failure. */
    public void finish(T result, int code) {
        RequestCallback<T> cb;
        synchronized (this) {
            if (done) {
                return;
            }
            this.result = result;
            this.code = code;
            done = true;
            cb = callback;
        }
        if (cb != null) {
            deliver(cb);
        }
    }

    private void deliver(RequestCallback<T> cb) {
        if (code == 200) {
            cb.onSuccess(result);
        } else {
            cb.onFailed(code);
        }
    }
}
