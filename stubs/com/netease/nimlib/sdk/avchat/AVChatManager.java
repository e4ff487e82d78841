// Stand-in for the NetEase NIM SDK's com.netease.nimlib.sdk.avchat.AVChatManager and the NetEase AV cloud behind it,
// in process and with no media: call() opens a chat with a new chat id, hangUp() ends it, and the observers hear of
// what the far side does (peerAccept, peerReject, peerHangUp, peerControl, disconnectServer, localPhoneCall: the
// notifications the cloud would deliver). Results and notifications reach the app on the main thread, as the SDK
// delivers them.
package com.netease.nimlib.sdk.avchat;

import android.os.Handler;
import android.os.Looper;

import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.avchat.constant.AVChatControlCommand;
import com.netease.nimlib.sdk.avchat.constant.AVChatEventType;
import com.netease.nimlib.sdk.avchat.constant.AVChatType;
import com.netease.nimlib.sdk.avchat.model.AVChatCalleeAckEvent;
import com.netease.nimlib.sdk.avchat.model.AVChatCommonEvent;
import com.netease.nimlib.sdk.avchat.model.AVChatControlEvent;
import com.netease.nimlib.sdk.avchat.model.AVChatData;
import com.netease.nimlib.sdk.avchat.model.AVChatNotifyOption;
import com.netease.nimlib.sdk.avchat.model.AVChatOptionalConfig;
import com.netease.nimlib.sdk.avchat.model.AVChatVideoRender;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class AVChatManager {
    /** SDK code for a call made while another one is in progress. */
    public static final int CODE_BUSY = 9103;

    private static final AVChatManager instance = new AVChatManager();

    private final List<AVChatStateObserver> stateObservers = new CopyOnWriteArrayList<>();
    private final List<Observer<AVChatCalleeAckEvent>> calleeAckObservers = new CopyOnWriteArrayList<>();
    private final List<Observer<AVChatCommonEvent>> hangUpObservers = new CopyOnWriteArrayList<>();
    private final List<Observer<AVChatControlEvent>> controlObservers = new CopyOnWriteArrayList<>();
    private final List<Observer<Integer>> localPhoneObservers = new CopyOnWriteArrayList<>();
    private final Map<String, AVChatVideoRender> renders = new HashMap<>();
    private long lastChatId;
    private Chat current;

    public static AVChatManager getInstance() {
        return instance;
    }

    public void call(String account, AVChatType callType, AVChatOptionalConfig config, AVChatNotifyOption notifyOption,
                     final AVChatCallback<AVChatData> callback) {
        final Chat chat;
        synchronized (this) {
            chat = current == null ? new Chat(++lastChatId, account, callType) : null;
            if (chat != null) {
                current = chat;
            }
        }
        onMain(new Runnable() {
            @Override
            public void run() {
                if (callback == null) {
                    return;
                }
                if (chat != null) {
                    callback.onSuccess(chat);
                } else {
                    callback.onFailed(CODE_BUSY);
                }
            }
        });
    }

    public void hangUp(final AVChatCallback<Void> callback) {
        final boolean inCall;
        synchronized (this) {
            inCall = current != null;
            current = null;
            renders.clear();
        }
        if (inCall) {
            for (AVChatStateObserver o : stateObservers) {
                o.onLeaveChannel();
            }
        }
        onMain(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.onSuccess(null);
                }
            }
        });
    }

    /** Binds the surface the account's video is drawn on; false when there is no call. */
    public synchronized boolean setupVideoRender(String account, AVChatVideoRender render, boolean mirror, int scalingType) {
        if (current == null || account == null) {
            return false;
        }
        renders.put(account, render);
        return true;
    }

    public void observeAVChatState(AVChatStateObserver observer, boolean register) {
        observe(stateObservers, observer, register);
    }

    public void observeCalleeAckNotification(Observer<AVChatCalleeAckEvent> observer, boolean register) {
        observe(calleeAckObservers, observer, register);
    }

    public void observeHangUpNotification(Observer<AVChatCommonEvent> observer, boolean register) {
        observe(hangUpObservers, observer, register);
    }

    public void observeControlNotification(Observer<AVChatControlEvent> observer, boolean register) {
        observe(controlObservers, observer, register);
    }

    public void observeAutoHangUpForLocalPhone(Observer<Integer> observer, boolean register) {
        observe(localPhoneObservers, observer, register);
    }

    /** The chat in progress, or null. */
    public synchronized AVChatData getCurrentChat() {
        return current;
    }

    /** The surface bound to the account in the chat in progress, or null. */
    public synchronized AVChatVideoRender getVideoRender(String account) {
        return renders.get(account);
    }

    // ---- what the far side and the cloud do (delivered on the caller's thread) ----

    /** The callee accepts: ack, this side joins the channel, the call is up and the callee joins. */
    public void peerAccept() {
        Chat chat = current;
        if (chat == null) {
            return;
        }
        for (Observer<AVChatCalleeAckEvent> o : calleeAckObservers) {
            o.onEvent(new AVChatCalleeAckEvent(AVChatEventType.CALLEE_ACK_AGREE, chat));
        }
        for (AVChatStateObserver o : stateObservers) {
            o.onJoinedChannel(200, null, null);
            o.onCallEstablished();
            o.onUserJoined(chat.account);
        }
    }

    /** The callee rejects the call, which ends it. */
    public void peerReject() {
        Chat chat = end();
        if (chat == null) {
            return;
        }
        for (Observer<AVChatCalleeAckEvent> o : calleeAckObservers) {
            o.onEvent(new AVChatCalleeAckEvent(AVChatEventType.CALLEE_ACK_REJECT, chat));
        }
    }

    /** The other side hangs up. */
    public void peerHangUp() {
        Chat chat = end();
        if (chat == null) {
            return;
        }
        for (AVChatStateObserver o : stateObservers) {
            o.onUserLeave(chat.account, 0);
        }
        for (Observer<AVChatCommonEvent> o : hangUpObservers) {
            o.onEvent(new AVChatCommonEvent(AVChatEventType.PEER_HANG_UP, chat));
        }
    }

    /** The other side sends a control note (e.g. its camera on or off). */
    public void peerControl(AVChatControlCommand command) {
        Chat chat = current;
        if (chat == null) {
            return;
        }
        for (Observer<AVChatControlEvent> o : controlObservers) {
            o.onEvent(new AVChatControlEvent(AVChatEventType.CONTROL_NOTIFICATION, chat, command));
        }
    }

    /** The connection to the AV server is lost, which ends the chat. */
    public void disconnectServer() {
        end();
        for (AVChatStateObserver o : stateObservers) {
            o.onDisconnectServer();
        }
    }

    /** A phone call arrives on this device: the SDK hangs the chat up by itself and tells why. */
    public void localPhoneCall(int reason) {
        if (end() == null) {
            return;
        }
        for (Observer<Integer> o : localPhoneObservers) {
            o.onEvent(reason);
        }
    }

    private synchronized Chat end() {
        Chat chat = current;
        current = null;
        renders.clear();
        return chat;
    }

    private static <T> void observe(List<T> list, T observer, boolean register) {
        if (register) {
            if (!list.contains(observer)) {
                list.add(observer);
            }
        } else {
            list.remove(observer);
        }
    }

    private static void onMain(Runnable r) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            r.run();
        } else {
            new Handler(Looper.getMainLooper()).post(r);
        }
    }

    private static final class Chat implements AVChatData {
        final long chatId;
        final String account;
        final AVChatType type;
        final long timeTag = System.currentTimeMillis();

        Chat(long chatId, String account, AVChatType type) {
            this.chatId = chatId;
            this.account = account;
            this.type = type;
        }

        @Override
        public long getChatId() {
            return chatId;
        }

        @Override
        public String getAccount() {
            return account;
        }

        @Override
        public AVChatType getChatType() {
            return type;
        }

        @Override
        public long getTimeTag() {
            return timeTag;
        }
    }
}
