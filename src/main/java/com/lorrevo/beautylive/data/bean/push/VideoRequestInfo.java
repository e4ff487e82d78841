package com.lorrevo.beautylive.data.bean.push;

import java.io.Serializable;

/**
 * A customer's video-consultation request, as the video push carries it: the video session id, the
 * customer's IM account (uid) and user id, name and avatar.
 */
public class VideoRequestInfo implements Serializable {

    private long videoId;
    private String uid;
    private long userId;
    private String userName;
    private String avatar;

    public long getVideoId() {
        return videoId;
    }

    public void setVideoId(long videoId) {
        this.videoId = videoId;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }
}
