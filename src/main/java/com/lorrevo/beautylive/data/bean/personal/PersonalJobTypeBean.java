/*
 * List of job types; DataBean adds nothing to CommonIdName and just carries one job type's id and
 * name.
 */
package com.lorrevo.beautylive.data.bean.personal;

import com.lorrevo.beautylive.data.bean.CommonIdName;

import java.util.List;

/**
 * All job types, read from the key data.
 */
public class PersonalJobTypeBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean extends CommonIdName {
    }
}
