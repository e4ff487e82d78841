// Stand-in for the NetEase NIM SDK's com.netease.nimlib.sdk.msg.model.RecentContact (one conversation of the recent list).
package com.netease.nimlib.sdk.msg.model;

import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

public interface RecentContact {
    String getContactId();

    String getFromAccount();

    SessionTypeEnum getSessionType();

    String getContent();

    MsgTypeEnum getMsgType();

    int getUnreadCount();

    long getTime();
}
