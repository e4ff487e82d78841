/*
 * Connects the answer screen to the bound chat service. On connect it wraps the binder as the IM
 * interface, stores it on the activity and registers the screen's callback. On disconnect it
 * clears the stored interface.
 */
package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;

import com.lorrevo.beautylive.ui.activities.AnswerActivity;

/**
 * Takes the chat service's IM interface once bound and registers the screen's callback on it.
 */
public class AnswerServiceConnection implements ServiceConnection {
    final AnswerActivity activity;

    public AnswerServiceConnection(AnswerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        IMChatService chatService = IMChatService.Stub.asInterface(service);
        AnswerActivity.setChatService(activity, chatService);
        try {
            // A failed remote registration is only logged; the service stays stored but has no
            // callback.
            chatService.registerCallback(AnswerActivity.getChatCallback(activity));
        } catch (RemoteException e) {
            Logger.error("AnswerActivity", e.toString());
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        AnswerActivity.setChatService(activity, null);
    }
}
