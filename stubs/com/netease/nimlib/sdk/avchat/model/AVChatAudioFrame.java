// Stand-in for the NetEase NIM SDK's com.netease.nimlib.sdk.avchat.model.AVChatAudioFrame (a raw audio frame).
package com.netease.nimlib.sdk.avchat.model;

public class AVChatAudioFrame {
    public byte[] data;
    public int dataLen;
}
