// Stand-in for the NetEase NIM UIKit's com.netease.nim.uikit.session.emoji.MoonUtil. The UIKit turns "[name]"
// emoticon tags into image spans from its emoji assets; this build ships no emoji images, so tags stay as text.
package com.netease.nim.uikit.session.emoji;

import android.content.Context;
import android.text.Editable;

public class MoonUtil {
    public static void replaceEmoticons(Context context, Editable editable, int start, int count) {
    }
}
