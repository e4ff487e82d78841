// Stand-in for the NetEase NIM SDK's com.netease.nimlib.sdk.avchat.model.AVChatControlEvent (peer's in-call control note).
package com.netease.nimlib.sdk.avchat.model;

import com.netease.nimlib.sdk.avchat.constant.AVChatControlCommand;
import com.netease.nimlib.sdk.avchat.constant.AVChatEventType;

public class AVChatControlEvent extends AVChatCommonEvent {
    private final AVChatControlCommand controlCommand;

    public AVChatControlEvent(AVChatEventType event, AVChatData data, AVChatControlCommand controlCommand) {
        super(event, data);
        this.controlCommand = controlCommand;
    }

    public AVChatControlCommand getControlCommand() {
        return controlCommand;
    }
}
