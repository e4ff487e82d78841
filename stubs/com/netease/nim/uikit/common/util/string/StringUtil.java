// Stand-in for the NetEase NIM UIKit's com.netease.nim.uikit.common.util.string.StringUtil.
package com.netease.nim.uikit.common.util.string;

import java.util.UUID;

public class StringUtil {
    public static String get32UUID() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    /** Length counting ASCII characters as 1 and all others as 2. */
    public static int counterChars(String str) {
        if (str == null) {
            return 0;
        }
        int count = 0;
        for (int i = 0; i < str.length(); i++) {
            int c = str.charAt(i);
            count += (c > 0 && c < 127) ? 1 : 2;
        }
        return count;
    }
}
