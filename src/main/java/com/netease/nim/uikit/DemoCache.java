package com.netease.nim.uikit;

/**
 * The app's own IM account, kept for the chat screens.
 */
public class DemoCache {
    private static String account;

    public static String getAccount() {
        return account;
    }

    public static void setAccount(String account) {
        DemoCache.account = account;
        NimUIKit.setAccount(account);
    }
}
