/*
 * Observer for callee acknowledgements of a call: each event is converted by
 * AVEventConverter.fromCalleeAckEvent and dispatched to the service. An acknowledgement the
 * converter maps to null is dropped.
 */
package unnamed;

import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.avchat.model.AVChatCalleeAckEvent;
import com.lorrevo.beautylive.bg.servicies.AVChatService;
import com.lorrevo.beautylive.video.AVEvent;

public class CalleeAckObserver implements Observer<AVChatCalleeAckEvent> {

    final AVChatService service;

    public CalleeAckObserver(AVChatService service) {
        this.service = service;
    }

    public void handleCalleeAck(AVChatCalleeAckEvent calleeAckEvent) {
        AVEvent event = AVEventConverter.fromCalleeAckEvent(calleeAckEvent);
        if (event != null) {
            AVChatService.dispatchEvent(this.service, event);
        }
    }

    @Override
    public void onEvent(AVChatCalleeAckEvent avChatCalleeAckEvent) {
        // onEvent only delegates, so handleCalleeAck can also be called directly.
        handleCalleeAck(avChatCalleeAckEvent);
    }
}
