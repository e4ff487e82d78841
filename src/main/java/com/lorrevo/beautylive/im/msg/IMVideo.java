/*
 * Video attachment of type "video_push" that holds a preview image URL, a title and a video URL.
 * packData writes the three under keys equal to the field names, and parseData reads them back
 * under the same keys. IMVideoViewHolder reads the getters when drawing the bubble.
 */
package com.lorrevo.beautylive.im.msg;

import com.alibaba.fastjson.JSONObject;
import com.lorrevo.beautylive.im.extension.CustomAttachment;

public class IMVideo extends CustomAttachment {

    private String image_url;
    private String video_title;
    private String video_url;

    public IMVideo() {
        super("video_push");
    }

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put("image_url", image_url);
        data.put("video_url", video_url);
        data.put("video_title", video_title);
        return data;
    }

    @Override
    protected void parseData(JSONObject data) {
        // Null data leaves all three fields unchanged; a missing key sets its field to null
        // through getString.
        if (data != null) {
            image_url = data.getString("image_url");
            video_url = data.getString("video_url");
            video_title = data.getString("video_title");
        }
    }

    public String getImage_url() {
        return image_url;
    }

    public String getVideo_title() {
        return video_title;
    }

    public String getVideo_url() {
        return video_url;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }

    public void setVideo_title(String video_title) {
        this.video_title = video_title;
    }

    public void setVideo_url(String video_url) {
        this.video_url = video_url;
    }
}
