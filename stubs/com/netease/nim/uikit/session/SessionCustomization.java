// Stand-in for the NetEase NIM UIKit's com.netease.nim.uikit.session.SessionCustomization (per-session options).
package com.netease.nim.uikit.session;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

import java.io.Serializable;

public class SessionCustomization implements Serializable {
    public boolean withSticker;

    /** Attachment for a selected sticker; none unless a customization overrides it. */
    public MsgAttachment createStickerAttachment(String category, String item) {
        return null;
    }
}
