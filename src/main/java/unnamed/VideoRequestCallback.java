/*
 * Completion callback for an outgoing video call request: success dispatches BIND_VIDEO carrying
 * the chat id. A failure code and an exception both dispatch NETWORK_ERROR, so listeners cannot
 * tell the two failure kinds apart.
 */
package unnamed;

import com.netease.nimlib.sdk.avchat.AVChatCallback;
import com.netease.nimlib.sdk.avchat.model.AVChatData;
import com.lorrevo.beautylive.bg.servicies.AVChatService;
import com.lorrevo.beautylive.video.AVEvent;

public class VideoRequestCallback implements AVChatCallback<AVChatData> {
    final AVChatService service;

    public VideoRequestCallback(AVChatService service) {
        this.service = service;
    }

    @Override
    public void onException(Throwable throwable) {
        AVEvent event = new AVEvent(AVEventType.NETWORK_ERROR);
        AVChatService.dispatchEvent(this.service, event);
    }

    @Override
    public void onFailed(int i) {
        AVEvent event = new AVEvent(AVEventType.NETWORK_ERROR);
        AVChatService.dispatchEvent(this.service, event);
    }

    @Override
    public void onSuccess(AVChatData avChatData) {
        onRequestSuccess(avChatData);
    }


    public void onRequestSuccess(AVChatData avChatData) {
        Logger.debugTagged(AVChatService.getTag(), "video request success!");
        AVEvent event = new AVEvent(AVEventType.BIND_VIDEO);
        // The chat id travels as its decimal string in the event message, so listeners must parse
        // it back if they need a number.
        event.setMessage(String.valueOf(avChatData.getChatId()));
        AVChatService.dispatchEvent(this.service, event);
    }

}
