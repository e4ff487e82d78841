/*
 * Turns call and login events from the audio and video chat SDK into the app's AVEvent and
 * StatusEvent values. Every method is static and keeps no state; the AVEvent methods return null
 * for any event they do not map, so a null result means the event has no AVEvent counterpart,
 * while toStatusEvent always returns a StatusEvent.
 */
package unnamed;

import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.avchat.constant.AVChatControlCommand;
import com.netease.nimlib.sdk.avchat.constant.AVChatEventType;
import com.netease.nimlib.sdk.avchat.model.AVChatCalleeAckEvent;
import com.netease.nimlib.sdk.avchat.model.AVChatCommonEvent;
import com.netease.nimlib.sdk.avchat.model.AVChatControlEvent;
import com.lorrevo.beautylive.video.AVEvent;
import com.lorrevo.beautylive.video.StatusEvent;

public class AVEventConverter {

    private static AVEvent toAVEvent(AVChatEventType eventType, String account) {
        AVEvent event = null;
        // Only a peer hang-up yields an event, typed HANDUP_OTHER with the peer's account; every
        // other event type returns null.
        if (eventType == AVChatEventType.PEER_HANG_UP) {
            event = new AVEvent(account, AVEventType.HANDUP_OTHER);
        }
        else if (eventType == AVChatEventType.CALLEE_ACK_AGREE) {

        }
        return event;
    }

    /**
     * Both SDK event kinds share toAVEvent and differ only in where the type and account come
     * from.
     */
    public static AVEvent fromCalleeAckEvent(AVChatCalleeAckEvent avChatCalleeAckEvent) {
        return toAVEvent(avChatCalleeAckEvent.getEvent(), avChatCalleeAckEvent.getAccount());
    }

    public static AVEvent fromCommonEvent(AVChatCommonEvent avChatCommonEvent) {
        return toAVEvent(avChatCommonEvent.getEvent(), avChatCommonEvent.getAccount());
    }

    public static AVEvent fromControlEvent(AVChatControlEvent event) {
        // Only control notifications that switch the peer's video on or off become events, as
        // OTHER_OPEN and OTHER_CLOSE; any other command or event type gives null.
        if (event.getEvent() == AVChatEventType.CONTROL_NOTIFICATION) {
            AVChatControlCommand command = event.getControlCommand();
            switch (command) {
                case NOTIFY_VIDEO_ON:
                    return new AVEvent(event.getAccount(), AVEventType.OTHER_OPEN);
                case NOTIFY_VIDEO_OFF:
                    return new AVEvent(event.getAccount(), AVEventType.OTHER_CLOSE);
            }
        }
        return null;
    }

    public static StatusEvent toStatusEvent(StatusCode code) {
        LoginStatus status;
        // Four SDK codes map to the LoginStatus of the same name.
        switch (code) {
            case LOGINED:
                status = LoginStatus.LOGINED;
                break;
            case LOGINING:
                status = LoginStatus.LOGINING;
                break;
            case UNLOGIN:
                status = LoginStatus.UNLOGIN;
                break;
            case NET_BROKEN:
                status = LoginStatus.NET_BROKEN;
                break;
            // All remaining codes collapse into UNKNOWN_ERROR, so status is always assigned before
            // the event is built.
            default:
                status = LoginStatus.UNKNOWN_ERROR;
                break;
        }
        return new StatusEvent(status);
    }

}
