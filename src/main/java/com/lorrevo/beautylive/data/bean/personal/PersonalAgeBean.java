package com.lorrevo.beautylive.data.bean.personal;

import com.lorrevo.beautylive.data.bean.CommonIdName;

import java.util.List;

/**
 * The choices of a constant list, read from the key data.
 */
public class PersonalAgeBean {

    private List<CommonIdName> data;

    public List<CommonIdName> getData() {
        return data;
    }

    public void setData(List<CommonIdName> data) {
        this.data = data;
    }
}
