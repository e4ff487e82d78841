/*
 * Declares one shared string constant, VIDEO_URL_KEY, for use as a key.
 */
package com.lorrevo.beautylive.im.utils;

public class Constants$Key {

    public static final String VIDEO_URL_KEY = "video_info_key";

}
