/*
 * Extends BaseReslutRes with a list of UserSimpleInfo entries. getData returns the stored list
 * reference itself, which stays null until setData runs.
 */
package com.lorrevo.beautylive.data.bean.im;

import com.lorrevo.beautylive.data.bean.BaseReslutRes;

import java.io.Serializable;
import java.util.List;

public class UserSimpleInfoData extends BaseReslutRes implements Serializable {
    private List<UserSimpleInfo> data;

    public List<UserSimpleInfo> getData() {
        return data;
    }

    public void setData(List<UserSimpleInfo> data) {
        this.data = data;
    }
}
