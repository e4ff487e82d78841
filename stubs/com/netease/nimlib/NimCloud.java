// Stand-in for the NetEase NIM SDK's service implementations and the NetEase cloud behind them, in process:
// login answers with the given account, sent messages and custom notifications reach the registered observers and
// are kept per conversation, and receive(...) delivers an incoming message the way NIM does: to its observers and as
// the broadcast <package>.ACTION.RECEIVE_MSG (extra com.netease.nim.EXTRA.BROADCAST_MSG) to the app.
package com.netease.nimlib;

import android.app.ActivityThread;
import android.content.Context;
import android.content.Intent;

import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.AuthServiceObserver;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.session.IMMessageImpl;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class NimCloud {
    private static String account;
    private static StatusCode status = StatusCode.UNLOGIN;
    private static final List<Observer<StatusCode>> statusObservers = new CopyOnWriteArrayList<>();
    private static final List<Observer<List<IMMessage>>> receiveObservers = new CopyOnWriteArrayList<>();
    private static final List<Observer<IMMessage>> msgStatusObservers = new CopyOnWriteArrayList<>();
    private static final List<Observer<CustomNotification>> notificationObservers = new CopyOnWriteArrayList<>();
    private static final List<Observer<List<RecentContact>>> recentObservers = new CopyOnWriteArrayList<>();
    /** Messages per conversation (key: session id), oldest first; iteration order = last activity. */
    private static final Map<String, List<IMMessage>> conversations = new LinkedHashMap<>();
    private static final Map<String, Integer> unread = new LinkedHashMap<>();

    public static String getAccount() {
        return account;
    }

    public static StatusCode getStatus() {
        return status;
    }

    /** Makes the service object for one service interface. */
    public static Object createService(Class<?> clazz) {
        if (clazz == AuthService.class) return new Auth();
        if (clazz == AuthServiceObserver.class) return new AuthObserve();
        if (clazz == MsgService.class) return new Msg();
        if (clazz == MsgServiceObserve.class) return new MsgObserve();
        // Only these four interfaces are served here and any other throws, whereas the NIM SDK's
        // NIMClient.getService serves every SDK service interface.
        throw new IllegalArgumentException("no NIM service " + clazz.getName());
    }

    /** An incoming message from another account reaches the observers, as NIM delivers it. */
    public static void receive(IMMessage message) {
        if (message instanceof IMMessageImpl) {
            IMMessageImpl impl = (IMMessageImpl) message;
            impl.setDirect(MsgDirectionEnum.In);
            impl.setStatus(MsgStatusEnum.success);
            if (impl.getSessionType() == SessionTypeEnum.P2P) {
                impl.setSessionId(impl.getFromAccount());
            }
        }
        synchronized (conversations) {
            keep(message);
            Integer count = unread.get(message.getSessionId());
            unread.put(message.getSessionId(), count == null ? 1 : count + 1);
        }
        // Observers run at once on the caller's thread, whereas the NIM SDK calls its observers on
        // the main thread.
        for (Observer<List<IMMessage>> o : receiveObservers) {
            o.onEvent(Collections.singletonList(message));
        }
        notifyRecent(message.getSessionId());
        Context context = ActivityThread.currentApplication();
        if (context != null) {
            Intent intent = new Intent(context.getPackageName() + ".ACTION.RECEIVE_MSG");
            intent.setPackage(context.getPackageName());
            intent.putExtra("com.netease.nim.EXTRA.BROADCAST_MSG", new ArrayList<>(Collections.singletonList(message)));
            context.sendBroadcast(intent);
        }
    }

    /** An incoming text message from the given account. */
    public static IMMessage receiveText(String fromAccount, String text) {
        IMMessageImpl msg = new IMMessageImpl(fromAccount, SessionTypeEnum.P2P, fromAccount, MsgTypeEnum.text);
        msg.setContent(text);
        receive(msg);
        return msg;
    }

    /** An incoming custom notification reaches its observers. */
    public static void receive(CustomNotification notification) {
        for (Observer<CustomNotification> o : notificationObservers) {
            o.onEvent(notification);
        }
    }

    /** Messages kept for one conversation, oldest first. */
    public static List<IMMessage> conversation(String sessionId) {
        synchronized (conversations) {
            List<IMMessage> list = conversations.get(sessionId);
            return list == null ? new ArrayList<IMMessage>() : new ArrayList<>(list);
        }
    }

    private static void keep(IMMessage message) {
        List<IMMessage> list = conversations.remove(message.getSessionId());
        if (list == null) {
            list = new ArrayList<>();
        }
        if (!list.contains(message)) {
            list.add(message);
        }
        conversations.put(message.getSessionId(), list);
    }

    private static void setStatus(StatusCode code) {
        status = code;
        for (Observer<StatusCode> o : statusObservers) {
            o.onEvent(code);
        }
    }

    private static void notifyRecent(String sessionId) {
        List<RecentContact> changed = new ArrayList<>();
        for (RecentContact contact : recentContacts()) {
            if (contact.getContactId().equals(sessionId)) {
                changed.add(contact);
            }
        }
        for (Observer<List<RecentContact>> o : recentObservers) {
            o.onEvent(changed);
        }
    }

    private static ArrayList<RecentContact> recentContacts() {
        ArrayList<RecentContact> result = new ArrayList<>();
        synchronized (conversations) {
            for (Map.Entry<String, List<IMMessage>> e : conversations.entrySet()) {
                List<IMMessage> list = e.getValue();
                Integer count = unread.get(e.getKey());
                result.add(0, new Contact(list.get(list.size() - 1), count == null ? 0 : count));
            }
        }
        return result;
    }

    private static <T> void observe(List<Observer<T>> list, Observer<T> observer, boolean register) {
        if (register) {
            if (!list.contains(observer)) list.add(observer);
        } else {
            list.remove(observer);
        }
    }

    static class Auth implements AuthService {
        @Override
        public AbortableFuture<LoginInfo> login(LoginInfo info) {
            AbortableFuture<LoginInfo> future = new AbortableFuture<>();
            setStatus(StatusCode.LOGINING);
            // Any non-empty account and token succeed without a server check, and the future
            // finishes before it is returned, so a callback set afterwards runs at once inside
            // setCallback; the NIM SDK checks the token with its server and answers
            // asynchronously.
            if (info == null || info.getAccount() == null || info.getAccount().isEmpty()
                    || info.getToken() == null || info.getToken().isEmpty()) {
                setStatus(StatusCode.PWD_ERROR);
                future.finish(null, 302);
            } else {
                account = info.getAccount();
                setStatus(StatusCode.LOGINED);
                future.finish(info, 200);
            }
            return future;
        }

        @Override
        public void logout() {
            account = null;
            setStatus(StatusCode.UNLOGIN);
        }
    }

    static class AuthObserve implements AuthServiceObserver {
        @Override
        public void observeOnlineStatus(Observer<StatusCode> observer, boolean register) {
            observe(statusObservers, observer, register);
        }
    }

    static class Msg implements MsgService {
        @Override
        public InvocationFuture<Void> sendMessage(IMMessage msg, boolean resend) {
            InvocationFuture<Void> future = new InvocationFuture<>();
            boolean online = status == StatusCode.LOGINED;
            if (msg instanceof IMMessageImpl) {
                ((IMMessageImpl) msg).setStatus(online ? MsgStatusEnum.success : MsgStatusEnum.fail);
            }
            synchronized (conversations) {
                keep(msg);
            }
            for (Observer<IMMessage> o : msgStatusObservers) {
                o.onEvent(msg);
            }
            notifyRecent(msg.getSessionId());
            future.finish(null, online ? 200 : 408);
            return future;
        }

        @Override
        public InvocationFuture<Void> sendCustomNotification(CustomNotification notification) {
            InvocationFuture<Void> future = new InvocationFuture<>();
            notification.setFromAccount(account);
            notification.setTime(System.currentTimeMillis());
            // The notification comes back to this device's own notification observers, stamped
            // with the current account, whereas NIM delivers it to the target account and not to
            // the sending client's observers.
            receive(notification);
            future.finish(null, status == StatusCode.LOGINED ? 200 : 408);
            return future;
        }

        @Override
        public InvocationFuture<List<IMMessage>> queryMessageList(String sessionId, SessionTypeEnum sessionType, long offset, int limit) {
            InvocationFuture<List<IMMessage>> future = new InvocationFuture<>();
            List<IMMessage> all = conversation(sessionId);
            int end = (int) Math.max(0, all.size() - offset);
            future.finish(new ArrayList<>(all.subList(Math.max(0, end - limit), end)), 200);
            return future;
        }

        @Override
        public InvocationFuture<List<RecentContact>> queryRecentContacts() {
            InvocationFuture<List<RecentContact>> future = new InvocationFuture<>();
            future.finish(recentContacts(), 200);
            return future;
        }

        @Override
        public int getTotalUnreadCount() {
            int total = 0;
            synchronized (conversations) {
                for (Integer count : unread.values()) total += count;
            }
            return total;
        }

        @Override
        public void clearUnreadCount(String sessionId, SessionTypeEnum sessionType) {
            synchronized (conversations) {
                unread.remove(sessionId);
            }
        }
    }

    static class MsgObserve implements MsgServiceObserve {
        @Override
        public void observeReceiveMessage(Observer<List<IMMessage>> observer, boolean register) {
            observe(receiveObservers, observer, register);
        }

        @Override
        public void observeMsgStatus(Observer<IMMessage> observer, boolean register) {
            observe(msgStatusObservers, observer, register);
        }

        @Override
        public void observeCustomNotification(Observer<CustomNotification> observer, boolean register) {
            observe(notificationObservers, observer, register);
        }

        @Override
        public void observeRecentContact(Observer<List<RecentContact>> observer, boolean register) {
            observe(recentObservers, observer, register);
        }
    }

    static class Contact implements RecentContact, Serializable {
        private final IMMessage last;
        private final int unreadCount;

        Contact(IMMessage last, int unreadCount) {
            this.last = last;
            this.unreadCount = unreadCount;
        }

        @Override public String getContactId() { return last.getSessionId(); }
        @Override public String getFromAccount() { return last.getFromAccount(); }
        @Override public SessionTypeEnum getSessionType() { return last.getSessionType(); }
        @Override public String getContent() { return last.getContent(); }
        @Override public MsgTypeEnum getMsgType() { return last.getMsgType(); }
        @Override public int getUnreadCount() { return unreadCount; }
        @Override public long getTime() { return last.getTime(); }
    }
}
