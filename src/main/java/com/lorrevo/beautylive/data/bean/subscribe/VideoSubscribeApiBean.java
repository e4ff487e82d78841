/*
 * Serializable wrapper that holds a list of VideoSubscribe records under a single data field.
 */
package com.lorrevo.beautylive.data.bean.subscribe;

import java.io.Serializable;
import java.util.List;

public class VideoSubscribeApiBean
    implements Serializable
{

    public VideoSubscribeApiBean()
    {
    }

    public List<VideoSubscribe> getData()
    {
        return data;
    }

    public void setData(List<VideoSubscribe> list)
    {
        data = list;
    }

    /**
     * Stays null until setData is called or a response fills it, so callers must check for null.
     */
    private List<VideoSubscribe> data;
}
