// Stand-in for the NetEase NIM SDK's com.netease.nimlib.sdk.avchat.model.AVChatCommonEvent (a notification about a chat).
package com.netease.nimlib.sdk.avchat.model;

import com.netease.nimlib.sdk.avchat.constant.AVChatEventType;
import com.netease.nimlib.sdk.avchat.constant.AVChatType;

public class AVChatCommonEvent implements AVChatData {
    protected AVChatEventType event;
    protected AVChatData data;

    public AVChatCommonEvent(AVChatEventType event, AVChatData data) {
        this.event = event;
        this.data = data;
    }

    public AVChatEventType getEvent() {
        return event;
    }

    @Override
    public long getChatId() {
        return data.getChatId();
    }

    @Override
    public String getAccount() {
        return data.getAccount();
    }

    @Override
    public AVChatType getChatType() {
        return data.getChatType();
    }

    @Override
    public long getTimeTag() {
        return data.getTimeTag();
    }
}
