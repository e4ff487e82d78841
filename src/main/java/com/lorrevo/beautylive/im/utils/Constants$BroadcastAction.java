/*
 * Declares one shared string constant grouped as a broadcast action.
 */
package com.lorrevo.beautylive.im.utils;

/**
 * 广播常量定义
 */
public class Constants$BroadcastAction {

    public static final String OPEN_VIDEO_URL = "open_video_url";

}
