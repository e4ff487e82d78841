// Stand-in for the NetEase NIM UIKit's com.netease.nim.uikit.NimUIKit (holds the logged-in IM account).
package com.netease.nim.uikit;

public final class NimUIKit {
    private static String account;

    public static String getAccount() {
        return account;
    }

    public static void setAccount(String account) {
        NimUIKit.account = account;
    }
}
