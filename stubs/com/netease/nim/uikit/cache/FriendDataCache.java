// Stand-in for the NetEase NIM UIKit's com.netease.nim.uikit.cache.FriendDataCache (friend list and its observers).
package com.netease.nim.uikit.cache;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class FriendDataCache {
    private static final FriendDataCache instance = new FriendDataCache();
    /**
     * Starts empty and is filled only through onFriendsAddedOrUpdated, while the UIKit class loads
     * it from the SDK's friend service and also removes deleted friends.
     */
    private final List<String> friendAccounts = new CopyOnWriteArrayList<>();
    private final List<FriendDataChangedObserver> observers = new CopyOnWriteArrayList<>();

    public interface FriendDataChangedObserver {
        void onAddedOrUpdatedFriends(List<String> accounts);

        void onDeletedFriends(List<String> accounts);

        void onAddUserToBlackList(List<String> account);

        void onRemoveUserFromBlackList(List<String> account);
    }

    public static FriendDataCache getInstance() {
        return instance;
    }

    public void registerFriendDataChangedObserver(FriendDataChangedObserver o, boolean register) {
        if (o == null) {
            return;
        }
        if (register) {
            if (!observers.contains(o)) observers.add(o);
        } else {
            observers.remove(o);
        }
    }

    public List<String> getMyFriendAccounts() {
        return new ArrayList<>(friendAccounts);
    }

    /** Friends added or updated (the SDK's friend-change notification) reach the observers. */
    public void onFriendsAddedOrUpdated(List<String> accounts) {
        for (String a : accounts) {
            if (!friendAccounts.contains(a)) friendAccounts.add(a);
        }
        for (FriendDataChangedObserver o : observers) {
            o.onAddedOrUpdatedFriends(accounts);
        }
    }
}
