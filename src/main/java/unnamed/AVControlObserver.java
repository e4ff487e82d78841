/*
 * Turns NIM SDK control events into AVEvents and hands them to the owning AVChatService through
 * onEvent and onControlEvent.
 */
package unnamed;

import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.avchat.model.AVChatControlEvent;
import com.lorrevo.beautylive.bg.servicies.AVChatService;
import com.lorrevo.beautylive.video.AVEvent;

public class AVControlObserver implements Observer<AVChatControlEvent> {
    final AVChatService service;

    public AVControlObserver(AVChatService service) {
        this.service = service;
    }

    public void onControlEvent(AVChatControlEvent event) {
        AVEvent avEvent = AVEventConverter.fromControlEvent(event);
        // Events the converter maps to null have no app-level counterpart and are dropped.
        if (avEvent != null)
            AVChatService.postEvent(this.service, avEvent);
    }

    @Override
    public void onEvent(AVChatControlEvent event) {
        this.onControlEvent(event);
    }
}
