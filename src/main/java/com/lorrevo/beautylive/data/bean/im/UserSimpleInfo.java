/*
 * Plain serializable holder for one user's brief profile: id, netease_accid, avatar, nick_name and
 * updateTime. Each field is read and written through a matching getter and setter with no checks,
 * so any of the strings may be null.
 */
package com.lorrevo.beautylive.data.bean.im;

import java.io.Serializable;

public class UserSimpleInfo implements Serializable {
    private  String  netease_accid;
    private  String   id;
    private  String   avatar;
    private  String   nick_name;
    /**
     * Set to System.currentTimeMillis() when the object is constructed. Java deserialization
     * restores the stored value instead of running this initializer again.
     */
    private long   updateTime=System.currentTimeMillis();

    public String getAvatar() {
        return avatar;
    }

    public String getId() {
        return id;
    }

    public String getNetease_accid() {
        return netease_accid;
    }

    public String getNick_name() {
        return nick_name;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setNetease_accid(String netease_accid) {
        this.netease_accid = netease_accid;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }
}
