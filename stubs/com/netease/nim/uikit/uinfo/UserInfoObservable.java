// Stand-in for the NetEase NIM UIKit's com.netease.nim.uikit.uinfo.UserInfoObservable (user-profile change observers).
package com.netease.nim.uikit.uinfo;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class UserInfoObservable {
    private final List<UserInfoObserver> observers = new CopyOnWriteArrayList<>();

    public interface UserInfoObserver {
        void onUserInfoChanged(List<String> accounts);
    }

    public void registerObserver(UserInfoObserver observer) {
        if (observer != null && !observers.contains(observer)) observers.add(observer);
    }

    public void unregisterObserver(UserInfoObserver observer) {
        observers.remove(observer);
    }

    /**
     * Calls each observer directly on the caller's thread, while the UIKit posts the calls to the
     * main thread.
     */
    public void notifyObservers(List<String> accounts) {
        for (UserInfoObserver o : observers) {
            o.onUserInfoChanged(accounts);
        }
    }
}
