package com.lorrevo.beautylive.data.bean.push;

import java.io.Serializable;

/**
 * The customer withdrew a video request: the push names the video session.
 */
public class VideoRejectBean implements Serializable {

    private long videoId;

    public long getVideoId() {
        return videoId;
    }

    public void setVideoId(long videoId) {
        this.videoId = videoId;
    }
}
