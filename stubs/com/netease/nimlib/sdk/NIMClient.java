// Stand-in for the NetEase NIM SDK's com.netease.nimlib.sdk.NIMClient: one service object per service interface.
package com.netease.nimlib.sdk;

import com.netease.nimlib.NimCloud;

import java.util.HashMap;
import java.util.Map;

public class NIMClient {
    private static final Map<Class<?>, Object> services = new HashMap<>();

    public static synchronized <T> T getService(Class<T> clazz) {
        Object service = services.get(clazz);
        if (service == null) {
            service = NimCloud.createService(clazz);
            services.put(clazz, service);
        }
        return clazz.cast(service);
    }

    public static StatusCode getStatus() {
        return NimCloud.getStatus();
    }
}
