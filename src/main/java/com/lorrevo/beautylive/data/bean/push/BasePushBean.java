/*
 * Serves as a NIM SDK message attachment whose payload sits in the JSON string data. getTimeStamp
 * prefers an explicitly set time and otherwise reads a "time" key from data. parseModule turns
 * data into any class with Gson, and toJson serializes the whole bean.
 */
package com.lorrevo.beautylive.data.bean.push;

import com.google.gson.Gson;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.Logger;


public class BasePushBean implements MsgAttachment, Serializable {



    private String content_type;
    private String data;
    private String content;

    private long time = -1;

    public String getContent() {
        return this.content;
    }

    public String getContent_type() {
        return this.content_type;
    }

    public String getData() {
        return this.data;
    }

    /**
     * Example: with time left at -1 and data {"time":1500} the result is 1500; with data null it
     * is 0; setTime(0) also falls through to data.
     */
    public long getTimeStamp() {
        return time > 0 ? time : (data != null) ? getTime(data) : 0;
    }

    private long getTime(String data) {
        try {
            return new JSONObject(data).optLong("time");
        } catch (JSONException e) {
           Logger.debug(e.toString());
        }
        return 0;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setContent_type(String content_type) {
        this.content_type = content_type;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setTime(long time) {
        this.time = time;
    }

    @Override
    public String toJson(boolean send) {
        return new Gson().toJson(this);
    }


    public <T> T parseModule(Class<T> clazz){
            if (data != null) {
                Gson gson = new Gson();
                return gson.fromJson(data, clazz);
            }
        return null;
    }

}
