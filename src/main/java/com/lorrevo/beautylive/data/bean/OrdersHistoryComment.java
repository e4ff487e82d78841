/*
 * Comment record attached to one OrdersHistoryData entry, holding two sides of feedback under the
 * ba_ and ws_ prefixes. Each side has a comment text, a score and an update time, and the ws_ side
 * also carries an ID, a mark and an anonymity value. The record also holds its own ID, a user ID,
 * a video ID and a creation time.
 */
package com.lorrevo.beautylive.data.bean;

public class OrdersHistoryComment {

    private String ba_comment;
    private int ba_score;
    private long ba_update_time;
    private long create_time;
    private int id;
    private int user_id;
    private int video_id;
    /**
     * Stored as an int rather than a boolean, so any integer value passes through unchanged.
     */
    private int ws_anonymity;
    private String ws_comment;
    private int ws_id;
    private int ws_mark;
    private int ws_score;
    private long ws_update_time;


    public String getBa_comment() {
        return ba_comment;
    }

    public int getBa_score() {
        return ba_score;
    }

    /**
     * Declared as Object, so the long field is autoboxed into a Long; callers must cast to Long or
     * Number to read it, while the setter still takes a primitive long.
     */
    public Object getBa_update_time() {
        return ba_update_time;
    }

    public long getCreate_time() {
        return create_time;
    }

    public int getId() {
        return id;
    }

    public int getUser_id() {
        return user_id;
    }

    public int getVideo_id() {
        return video_id;
    }

    public int getWs_anonymity() {
        return ws_anonymity;
    }

    public String getWs_comment() {
        return ws_comment;
    }

    public int getWs_id() {
        return ws_id;
    }

    public int getWs_mark() {
        return ws_mark;
    }

    public int getWs_score() {
        return ws_score;
    }

    /**
     * Like getBa_update_time, this returns the long boxed as a Long through an Object return type.
     */
    public Object getWs_update_time() {
        return ws_update_time;
    }

    public void setBa_comment(String ba_comment) {
        this.ba_comment = ba_comment;
    }

    public void setBa_score(int ba_score) {
        this.ba_score = ba_score;
    }

    public void setBa_update_time(long ba_update_time) {
        this.ba_update_time = ba_update_time;
    }

    public void setCreate_time(long create_time) {
        this.create_time = create_time;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public void setVideo_id(int video_id) {
        this.video_id = video_id;
    }

    public void setWs_anonymity(int ws_anonymity) {
        this.ws_anonymity = ws_anonymity;
    }

    public void setWs_comment(String ws_comment) {
        this.ws_comment = ws_comment;
    }

    public void setWs_id(int ws_id) {
        this.ws_id = ws_id;
    }

    public void setWs_mark(int ws_mark) {
        this.ws_mark = ws_mark;
    }

    public void setWs_score(int ws_score) {
        this.ws_score = ws_score;
    }

    public void setWs_update_time(long ws_update_time) {
        this.ws_update_time = ws_update_time;
    }
}
