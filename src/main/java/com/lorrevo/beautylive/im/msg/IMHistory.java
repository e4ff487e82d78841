/*
 * Plain data holder for one contact-history entry: avatar, last contact time, an account ID,
 * nickname and user ID, each with a getter and setter. Nothing is validated, so unset fields keep
 * Java defaults: null for strings and 0 for longs.
 */
package com.lorrevo.beautylive.im.msg;

public class IMHistory {

    private  String avatar;

    /**
     * Stored as a raw long; the code fixes no unit for it.
     */
    private long last_contact_time;

    private String netease_accid;

    private String nick_name;

    private long user_id;

    public String getAvatar() {
        return avatar;
    }

    public long getLast_contact_time() {
        return last_contact_time;
    }

    public String getNetease_accid() {
        return netease_accid;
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

    public void setLast_contact_time(long last_contact_time) {
        this.last_contact_time = last_contact_time;
    }

    public void setNetease_accid(String netease_accid) {
        this.netease_accid = netease_accid;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public void setUser_id(long user_id) {
        this.user_id = user_id;
    }
}
