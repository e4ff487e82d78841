// Stand-in for the NetEase NIM SDK's com.netease.nimlib.sdk.avchat.model.AVChatCalleeAckEvent (callee's answer to a call).
package com.netease.nimlib.sdk.avchat.model;

import com.netease.nimlib.sdk.avchat.constant.AVChatEventType;

public class AVChatCalleeAckEvent extends AVChatCommonEvent {
    public AVChatCalleeAckEvent(AVChatEventType event, AVChatData data) {
        super(event, data);
    }
}
