/*
 * Listens for profile updates and redraws the chat screen's title.
 */
package unnamed;

import com.lorrevo.beautylive.ui.activities.im.P2PMessageActivity;
import com.netease.nim.uikit.uinfo.UserInfoObservable;

import java.util.List;

/**
 * Refreshes the chat title when user profiles change.
 */
public class UserInfoChangeObserver implements UserInfoObservable.UserInfoObserver {
    final P2PMessageActivity activity;

    public UserInfoChangeObserver(P2PMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onUserInfoChanged(List<String> accounts) {
        // The changed account list is ignored, so any profile change triggers a refresh.
        P2PMessageActivity.refreshTitle(activity);
    }
}
