/*
 * Forwards every custom notification the IM SDK delivers to this observer straight to the chat
 * activity, without filtering or changing it.
 */
package unnamed;

import com.lorrevo.beautylive.ui.activities.im.P2PMessageActivity;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.model.CustomNotification;

/**
 * Passes custom notifications (e.g. "typing") to the chat screen.
 */
public class CustomNotificationObserver implements Observer<CustomNotification> {
    /**
     * A strong reference, so the activity stays reachable as long as this observer does.
     */
    final P2PMessageActivity activity;

    public CustomNotificationObserver(P2PMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onEvent(CustomNotification notification) {
        activity.onCustomNotificationReceived(notification);
    }
}
