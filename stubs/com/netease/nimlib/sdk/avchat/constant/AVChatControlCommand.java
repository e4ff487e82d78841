// Stand-in for the NetEase NIM SDK's com.netease.nimlib.sdk.avchat.constant.AVChatControlCommand (in-call control notes).
package com.netease.nimlib.sdk.avchat.constant;

public enum AVChatControlCommand {
    UNKNOWN(-1),
    NOTIFY_AUDIO_ON(1),
    NOTIFY_AUDIO_OFF(2),
    NOTIFY_VIDEO_ON(3),
    NOTIFY_VIDEO_OFF(4);

    private final int value;

    AVChatControlCommand(int value) {
        this.value = value;
    }

    public final int getValue() {
        return value;
    }
}
