// Stand-in for the NetEase NIM SDK's com.netease.nimlib.sdk.avchat.model.AVChatOptionalConfig (engine options of a call).
package com.netease.nimlib.sdk.avchat.model;

public class AVChatOptionalConfig {
}
