// Stand-in for the NetEase NIM SDK's com.netease.nimlib.sdk.avchat.constant.AVChatType (audio or video call).
package com.netease.nimlib.sdk.avchat.constant;

public enum AVChatType {
    UNKNOWN(-1),
    AUDIO(1),
    VIDEO(2);

    private final int value;

    AVChatType(int value) {
        this.value = value;
    }

    public final int getValue() {
        return value;
    }
}
