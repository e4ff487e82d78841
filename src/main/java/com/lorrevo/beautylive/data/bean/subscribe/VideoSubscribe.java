/*
 * Plain serializable record for one video subscription: an avatar, a nick name, an id, a ws_id, an
 * int ba_status and a long subscribe_time, each read and written through its own getter and
 * setter. Nothing checks the values, so an unset field reads as null, 0 or 0L.
 */
package com.lorrevo.beautylive.data.bean.subscribe;

import java.io.Serializable;

public class VideoSubscribe
    implements Serializable
{

    public VideoSubscribe()
    {
    }

    public String getAvatar()
    {
        return avatar;
    }

    public int getBa_status()
    {
        return ba_status;
    }

    public String getId()
    {
        return id;
    }

    public String getNick_name()
    {
        return nick_name;
    }

    public long getSubscribe_time()
    {
        return subscribe_time;
    }

    public String getWs_id()
    {
        return ws_id;
    }

    public void setAvatar(String avatar)
    {
        this.avatar = avatar;
    }

    public void setBa_status(int ba_status)
    {
        this.ba_status = ba_status;
    }

    public void setId(String id)
    {
        this.id = id;
    }

    public void setNick_name(String nick_name)
    {
        this.nick_name = nick_name;
    }

    public void setSubscribe_time(long subscribe_time)
    {
        this.subscribe_time = subscribe_time;
    }

    public void setWs_id(String ws_id)
    {
        this.ws_id = ws_id;
    }

    private String avatar;
    private int ba_status;
    private String id;
    private String nick_name;
    private long subscribe_time;
    private String ws_id;
}
