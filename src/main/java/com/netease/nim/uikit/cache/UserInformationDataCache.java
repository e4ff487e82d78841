/*
 * Keeps one process-wide map from account id to chat partner profile. The map is
 * insertion-ordered, and a second put for the same account replaces the earlier entry in its
 * original place.
 */
package com.netease.nim.uikit.cache;

import com.lorrevo.beautylive.im.msg.IMHistory;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Profile of each chat partner (IMHistory), keyed by Netease account id.
 */
public class UserInformationDataCache {
    private static final UserInformationDataCache instance = new UserInformationDataCache();
    private final Map<String, IMHistory> imCombinationMap = new LinkedHashMap<>();

    public static UserInformationDataCache getInstance() {
        return instance;
    }

    public IMHistory getIMComBination(String account) {
        return imCombinationMap.get(account);
    }

    public void putIMComBination(String account, IMHistory imHistory) {
        imCombinationMap.put(account, imHistory);
    }

    /**
     * Returns the live map rather than a copy, so holders of it see later puts.
     */
    public Map<String, IMHistory> getImCombinationMap() {
        return imCombinationMap;
    }
}
