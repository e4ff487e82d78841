/*
 * Request callback that discards every outcome; success, failure codes and exceptions all end
 * without any action.
 */
package unnamed;

import com.netease.nimlib.sdk.RequestCallback;
import com.lorrevo.beautylive.bg.servicies.AVChatService;

public class NoopRequestCallback implements RequestCallback {
    final AVChatService service;

    public NoopRequestCallback(AVChatService service) {
        this.service = service;
    }

    @Override
    public void onException(Throwable throwable) {

    }

    @Override
    public void onFailed(int i) {

    }

    @Override
    public void onSuccess(Object o) {
        //Noop
    }
}
