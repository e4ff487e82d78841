/*
 * Serves binder clients with the IM conversation list. After each successful query, every
 * registered callback receives a recent-contacts event and then a total-unread-count event; a
 * failed query sends one recent-contacts event that carries the error. Queries run when a callback
 * registers and whenever the SDK's recent-contact observer fires. The constructor attaches that
 * observer, and destroy detaches it and drops all callbacks. Every event goes out through publish,
 * which broadcasts one event at a time to the shared callback list.
 */
package unnamed;

import android.os.RemoteCallbackList;
import android.os.RemoteException;

import com.lorrevo.beautylive.im.IIMChatCallback;
import com.lorrevo.beautylive.im.IMEvent;
import com.lorrevo.beautylive.im.IMEventFactory;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.List;

/**
 * IM side of the chat service: a registered callback gets the recent contacts and the unread count at once,
 * and again whenever a conversation changes.
 */
public class IMChatBinder extends IMChatService.Stub {
    /**
     * RemoteCallbackList tracks callbacks across processes and drops one whose process dies.
     */
    private final RemoteCallbackList<IIMChatCallback> callbacks = new RemoteCallbackList<>();

    private final Observer<List<RecentContact>> recentContactObserver = new Observer<List<RecentContact>>() {
        @Override
        public void onEvent(List<RecentContact> contacts) {
            // The changed contacts passed in are ignored; a full query runs so every client gets
            // the whole list.
            publishRecentContacts();
        }
    };

    public IMChatBinder() {
        NIMClient.getService(MsgServiceObserve.class).observeRecentContact(recentContactObserver, true);
    }

    public void destroy() {
        NIMClient.getService(MsgServiceObserve.class).observeRecentContact(recentContactObserver, false);
        // kill unregisters every callback, and afterwards the list takes no new registrations.
        callbacks.kill();
    }

    @Override
    public void registerCallback(IIMChatCallback callback) throws RemoteException {
        callbacks.register(callback);
        // Answers the new client at once, but the result is broadcast to all registered callbacks,
        // not only the new one.
        publishRecentContacts();
    }

    @Override
    public void unregisterCallback(IIMChatCallback callback) throws RemoteException {
        callbacks.unregister(callback);
    }

    void publishRecentContacts() {
        NIMClient.getService(MsgService.class).queryRecentContacts().setCallback(new RequestCallback<List<RecentContact>>() {
            @Override
            public void onSuccess(List<RecentContact> contacts) {
                publish(IMEventFactory.createRecentContactsEvent(contacts, null));
                publish(IMEventFactory.createUnReadCountEvent(NIMClient.getService(MsgService.class).getTotalUnreadCount()));
            }

            @Override
            public void onFailed(int code) {
                publish(IMEventFactory.createRecentContactsEvent(null, new Exception("code " + code)));
            }

            @Override
            public void onException(Throwable exception) {
                publish(IMEventFactory.createRecentContactsEvent(null, exception));
            }
        });
    }

    /**
     * Synchronized because a RemoteCallbackList broadcast cannot be nested: a second
     * beginBroadcast before finishBroadcast throws. Calls from different threads therefore take
     * turns.
     */
    private synchronized void publish(IMEvent event) {
        int n = callbacks.beginBroadcast();
        for (int i = 0; i < n; i++) {
            try {
                callbacks.getBroadcastItem(i).onIMEvent(event);
            } catch (RemoteException e) {
                Logger.info(e.toString());
            }
        }
        callbacks.finishBroadcast();
    }
}
