/*
 * Observer for the SDK's common call events that passes each one through
 * AVEventConverter.fromCommonEvent and dispatches the result to the service. Events that convert
 * to null never reach the service.
 */
package unnamed;

import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.avchat.model.AVChatCommonEvent;
import com.lorrevo.beautylive.bg.servicies.AVChatService;
import com.lorrevo.beautylive.video.AVEvent;

public class CommonEventObserver implements Observer<AVChatCommonEvent> {

    final AVChatService service;

    public CommonEventObserver(AVChatService service) {
        this.service = service;
    }

    public void handleCommonEvent(AVChatCommonEvent commonEvent) {
        AVEvent event = AVEventConverter.fromCommonEvent(commonEvent);
        if (event != null) {
            AVChatService.dispatchEvent(this.service, event);
        }
    }

    @Override
    public void onEvent(AVChatCommonEvent commonEvent) {
        // Delegation only; conversion and the null check live in handleCommonEvent.
        handleCommonEvent(commonEvent);
    }
}
