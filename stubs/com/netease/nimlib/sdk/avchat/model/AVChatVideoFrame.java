// Stand-in for the NetEase NIM SDK's com.netease.nimlib.sdk.avchat.model.AVChatVideoFrame (a raw video frame).
package com.netease.nimlib.sdk.avchat.model;

import java.nio.ByteBuffer;

public class AVChatVideoFrame {
    public ByteBuffer data;
    public int width;
    public int height;
}
