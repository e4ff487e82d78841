// Stand-in for the NetEase NIM SDK's com.netease.nimlib.sdk.avchat.model.AVChatData (one AV chat: id, peer, type).
package com.netease.nimlib.sdk.avchat.model;

import com.netease.nimlib.sdk.avchat.constant.AVChatType;

import java.io.Serializable;

public interface AVChatData extends Serializable {
    long getChatId();

    String getAccount();

    AVChatType getChatType();

    long getTimeTag();
}
