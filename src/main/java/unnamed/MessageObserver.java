/*
 * Observer registered for incoming IM message lists: onEvent casts the untyped payload to
 * List<IMMessage> and hands it to handleMessages. There the size check keeps an empty list from
 * reaching get(0).
 */
package unnamed;

import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.lorrevo.beautylive.bg.servicies.AVChatService;

import java.util.List;

public class MessageObserver implements Observer {
    final AVChatService service;

    public MessageObserver(AVChatService service) {
        this.service = service;
    }

    public void handleMessages(List<IMMessage> messages){
        if (messages.size() > 0 && messages.get(0).getMsgType() == MsgTypeEnum.text) {
        }
    }

    @Override
    public void onEvent(Object o) {
        handleMessages((List<IMMessage>) o);
    }
}
