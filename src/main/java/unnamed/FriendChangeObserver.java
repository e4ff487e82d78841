/*
 * Friend cache observer tied to one P2PMessageActivity. Added, updated or deleted friends make the
 * activity rebuild its title through the static refreshTitle; the account lists themselves are not
 * read.
 */
package unnamed;

import com.lorrevo.beautylive.ui.activities.im.P2PMessageActivity;
import com.netease.nim.uikit.cache.FriendDataCache;

import java.util.List;

/**
 * Refreshes the chat title when the friend list changes.
 */
public class FriendChangeObserver implements FriendDataCache.FriendDataChangedObserver {
    final P2PMessageActivity activity;

    public FriendChangeObserver(P2PMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAddedOrUpdatedFriends(List<String> accounts) {
        P2PMessageActivity.refreshTitle(activity);
    }

    @Override
    public void onDeletedFriends(List<String> accounts) {
        P2PMessageActivity.refreshTitle(activity);
    }

    /**
     * Blacklist changes leave the title alone, so both blacklist callbacks are empty.
     */
    @Override
    public void onAddUserToBlackList(List<String> account) {
    }

    @Override
    public void onRemoveUserFromBlackList(List<String> account) {
    }
}
