// Stand-in for the NetEase NIM SDK's com.netease.nimlib.sdk.avchat.model.AVChatVideoRender: the surface a participant's
// video is drawn on. No media here: it is a plain SurfaceView.
package com.netease.nimlib.sdk.avchat.model;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;

public class AVChatVideoRender extends SurfaceView {
    public AVChatVideoRender(Context context) {
        super(context);
    }

    public AVChatVideoRender(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
