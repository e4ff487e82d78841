/*
 * Login result for one user: an access token, profile fields such as avatar, nick name, age stage
 * and follower count, a comment score, online and offline times, a service status, an invitation
 * code and job number, a push ID, a netease account ID and token, and a nested
 * LoginIdentityProperty. Every field is a plain property with a getter and setter; none is
 * validated, derived or checked against another here, so callers must handle null strings and zero
 * numbers for absent values.
 */
package com.lorrevo.beautylive.data.bean.login;

import com.lorrevo.beautylive.data.bean.LoginIdentityProperty;

public class LoginRes {

    /**
     * Token string returned on login; this class stores it unchanged and tracks no expiry.
     */
    private String access_token;
    /**
     * Stored as an int code; any integer value passes through unchanged.
     */
    private int age_stage;
    private String avatar;
    /**
     * Score held as a double, so it may carry a fractional part.
     */
    private double comment_score;
    private String enounce;
    private int follower_num;
    private int id;
    /**
     * Nested object of type LoginIdentityProperty from the bean package; it stays null until set.
     */
    private LoginIdentityProperty identity_property;
    private String invitation_code;
    private String job_number;
    /**
     * Last login time as a long; this class applies no unit conversion, and it reads 0 when unset.
     */
    private long last_login_time;
    /**
     * netease_accid and netease_token form a pair of plain strings, set and read independently.
     */
    private String netease_accid;
    private String netease_token;
    private String nick_name;
    /**
     * Online and offline times are Strings, unlike last_login_time, so no numeric time parsing
     * happens here.
     */
    private String offline_time;
    private String online_time;
    private String push_id;
    /**
     * Status kept as an int; any value is stored unchanged and reads 0 when unset.
     */
    private int service_status;
    private String username;

    public String getAccess_token() {
        return access_token;
    }

    public int getAge_stage() {
        return age_stage;
    }

    public String getAvatar() {
        return avatar;
    }

    public double getComment_score() {
        return comment_score;
    }

    public String getEnounce() {
        return enounce;
    }

    public int getFollower_num() {
        return follower_num;
    }

    public int getId() {
        return id;
    }

    public LoginIdentityProperty getIdentity_property() {
        return identity_property;
    }

    public String getInvitation_code() {
        return invitation_code;
    }

    public String getJob_number() {
        return job_number;
    }

    public long getLast_login_time() {
        return last_login_time;
    }

    public String getNetease_accid() {
        return netease_accid;
    }

    public String getNetease_token() {
        return netease_token;
    }

    public String getNick_name() {
        return nick_name;
    }

    public String getOffline_time() {
        return offline_time;
    }

    public String getOnline_time() {
        return online_time;
    }

    public String getPush_id() {
        return push_id;
    }

    public int getService_status() {
        return service_status;
    }

    public String getUsername() {
        return username;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public void setAge_stage(int age_stage) {
        this.age_stage = age_stage;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setComment_score(double comment_score) {
        this.comment_score = comment_score;
    }

    public void setEnounce(String enounce) {
        this.enounce = enounce;
    }

    public void setFollower_num(int follower_num) {
        this.follower_num = follower_num;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIdentity_property(LoginIdentityProperty identity_property) {
        this.identity_property = identity_property;
    }

    public void setInvitation_code(String invitation_code) {
        this.invitation_code = invitation_code;
    }

    public void setJob_number(String job_number) {
        this.job_number = job_number;
    }

    public void setLast_login_time(long last_login_time) {
        this.last_login_time = last_login_time;
    }

    public void setNetease_accid(String netease_accid) {
        this.netease_accid = netease_accid;
    }

    public void setNetease_token(String netease_token) {
        this.netease_token = netease_token;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public void setOffline_time(String offline_time) {
        this.offline_time = offline_time;
    }

    public void setOnline_time(String online_time) {
        this.online_time = online_time;
    }

    public void setPush_id(String push_id) {
        this.push_id = push_id;
    }

    public void setService_status(int service_status) {
        this.service_status = service_status;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
