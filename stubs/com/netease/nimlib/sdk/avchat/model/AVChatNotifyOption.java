// Stand-in for the NetEase NIM SDK's com.netease.nimlib.sdk.avchat.model.AVChatNotifyOption (push settings of a call).
package com.netease.nimlib.sdk.avchat.model;

import java.io.Serializable;

public class AVChatNotifyOption implements Serializable {
    public String apnsContent;
    public String extendMessage;
}
