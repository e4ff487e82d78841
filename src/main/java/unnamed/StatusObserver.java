/*
 * Observer for IM online status changes. Each StatusCode is logged and converted by
 * AVEventConverter.toStatusEvent; when that yields a StatusEvent, it is sent through
 * AVChatService.dispatchStatusEvent. Codes that convert to null stop after the log line.
 */
package unnamed;

import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.StatusCode;
import com.lorrevo.beautylive.bg.servicies.AVChatService;
import com.lorrevo.beautylive.video.StatusEvent;

public class StatusObserver implements Observer {

    final AVChatService service;

    public StatusObserver(AVChatService service) {
        this.service = service;
    }

    public void handleStatus(StatusCode statusCode) {
        Logger.debugTagged(AVChatService.getTag(), statusCode + "");

        StatusEvent se = AVEventConverter.toStatusEvent(statusCode);
        if (se != null) {
            AVChatService.dispatchStatusEvent(this.service, se);
        }
    }


    @Override
    public void onEvent(Object o) {
        handleStatus((StatusCode) o);
    }
}
