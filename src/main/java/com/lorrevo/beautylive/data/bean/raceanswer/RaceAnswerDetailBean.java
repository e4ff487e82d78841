/*
 * Holds the details of one question: id, content, a rule image URL, rule text, counters, ask_time,
 * photo and label lists, and a WsInfo with avatar, user_id and nick_name. It has the same fields
 * as RaceAnswerAnswerBean.QuestionBean minus answer_status, but uses a long id and ArrayList-typed
 * lists. Converting between the two therefore takes explicit field copying, and going from here to
 * QuestionBean narrows id from long to int.
 */
package com.lorrevo.beautylive.data.bean.raceanswer;

import java.util.ArrayList;

public class RaceAnswerDetailBean {

    private long id;
    private String content;
    private String video_rule_img_url;
    private WsInfo ws_info;
    private String answer_rule;
    private int answer_count;
    private int ask_status;
    private long ask_time;
    /**
     * Declared as ArrayList, so the setters accept only that class, and the getters return the
     * stored list itself.
     */
    private ArrayList<String> photos;
    private ArrayList<String> labels;

    public int getAnswer_count() {
        return answer_count;
    }

    public String getAnswer_rule() {
        return answer_rule;
    }

    public int getAsk_status() {
        return ask_status;
    }

    public long getAsk_time() {
        return ask_time;
    }

    public String getContent() {
        return content;
    }

    public long getId() {
        return id;
    }

    public ArrayList<String> getLabels() {
        return labels;
    }

    public ArrayList<String> getPhotos() {
        return photos;
    }

    public String getVideo_rule_img_url() {
        return video_rule_img_url;
    }

    public WsInfo getWs_info() {
        return ws_info;
    }

    public void setAnswer_count(int answer_count) {
        this.answer_count = answer_count;
    }

    public void setAnswer_rule(String answer_rule) {
        this.answer_rule = answer_rule;
    }

    public void setAsk_status(int ask_status) {
        this.ask_status = ask_status;
    }

    public void setAsk_time(long ask_time) {
        this.ask_time = ask_time;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setLabels(ArrayList<String> labels) {
        this.labels = labels;
    }

    public void setPhotos(ArrayList<String> photos) {
        this.photos = photos;
    }

    public void setVideo_rule_img_url(String video_rule_img_url) {
        this.video_rule_img_url = video_rule_img_url;
    }

    public void setWs_info(WsInfo ws_info) {
        this.ws_info = ws_info;
    }

    /**
     * A non-static inner class with package access. Creating one requires an enclosing
     * RaceAnswerDetailBean instance, and code outside this package cannot name the type, even
     * though getWs_info is public.
     */
    class WsInfo {

        private String avatar;
        private long user_id;
        private String nick_name;

        public String getAvatar() {
            return avatar;
        }

        public String getNick_name() {
            return nick_name;
        }

        public long getUser_id() {
            return user_id;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setNick_name(String nick_name) {
            this.nick_name = nick_name;
        }

        public void setUser_id(long user_id) {
            this.user_id = user_id;
        }
    }
}
