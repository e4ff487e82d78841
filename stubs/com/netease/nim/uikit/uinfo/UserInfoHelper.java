// Stand-in for the NetEase NIM UIKit's com.netease.nim.uikit.uinfo.UserInfoHelper (register user-profile observers).
package com.netease.nim.uikit.uinfo;

public class UserInfoHelper {
    private static final UserInfoObservable observable = new UserInfoObservable();

    public static UserInfoObservable getObservable() {
        return observable;
    }

    public static void registerObserver(UserInfoObservable.UserInfoObserver observer) {
        observable.registerObserver(observer);
    }

    public static void unregisterObserver(UserInfoObservable.UserInfoObserver observer) {
        observable.unregisterObserver(observer);
    }
}
