// Stand-in for the NetEase NIM UIKit's com.netease.nim.uikit.session.emoji.IEmoticonSelectedListener.
package com.netease.nim.uikit.session.emoji;

public interface IEmoticonSelectedListener {
    void onEmojiSelected(String key);

    void onStickerSelected(String categoryName, String stickerName);
}
