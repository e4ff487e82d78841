// Stand-in for the NetEase NIM SDK's com.netease.nimlib.sdk.avchat.constant.AVChatEventType (kind of AV chat notification).
package com.netease.nimlib.sdk.avchat.constant;

public enum AVChatEventType {
    UNDEFINE,
    CALLEE_ACK_AGREE,
    CALLEE_ACK_REJECT,
    CALLEE_ACK_BUSY,
    PEER_HANG_UP,
    CONTROL_NOTIFICATION
}
