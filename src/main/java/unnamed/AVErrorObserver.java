/*
 * Reports SDK error callbacks to the owning AVChatService as AVEvents.
 */
package unnamed;

import com.netease.nimlib.sdk.Observer;
import com.lorrevo.beautylive.bg.servicies.AVChatService;
import com.lorrevo.beautylive.video.AVEvent;

/**
 * Observer when remote or local errors occur
 */
public class AVErrorObserver implements Observer<Integer> {
    final AVChatService service;

    public AVErrorObserver(AVChatService service) {
        this.service = service;
    }

    public void handleError(Integer error) {
        // The error code is not inspected; every error posts the same UNKNOWN_ERROR event, so
        // callers cannot tell codes apart.
        AVChatService.postEvent(this.service, new AVEvent(AVEventType.UNKNOWN_ERROR));
    }

    @Override
    public void onEvent(Integer error) {
        this.handleError(error);
    }
}
