/*
 * Completion callback for a hangup request: success dispatches a HANDUP_SELF event to the service.
 * Failure codes and exceptions are dropped, so listeners hear nothing when the hangup does not
 * succeed.
 */
package unnamed;

import com.netease.nimlib.sdk.avchat.AVChatCallback;
import com.lorrevo.beautylive.bg.servicies.AVChatService;
import com.lorrevo.beautylive.video.AVEvent;

public class VideoHangupCallback implements AVChatCallback<Void> {
    final AVChatService service;

    public VideoHangupCallback(AVChatService service) {
        this.service = service;
    }

    @Override
    public void onException(Throwable throwable) {
    }

    @Override
    public void onFailed(int i) {

    }

    @Override
    public void onSuccess(Void v) {
        onHangupSuccess(v);
    }

    public void onHangupSuccess(Void aVoid){
        AVEvent event = new AVEvent(AVEventType.HANDUP_SELF);
        AVChatService.dispatchEvent(this.service, event);
    }
}
