/*
 * Plain holder for a list of IM history records, read and replaced through its accessors.
 */
package com.lorrevo.beautylive.im;

import com.lorrevo.beautylive.im.msg.IMHistory;

import java.util.List;

public class IMHistoryBean {

    List<IMHistory> data;

    public List<IMHistory> getData() {
        return data;
    }

    public void setData(List<IMHistory> data) {
        this.data = data;
    }
}
