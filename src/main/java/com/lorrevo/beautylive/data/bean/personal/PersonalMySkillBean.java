package com.lorrevo.beautylive.data.bean.personal;

import java.util.List;

/**
 * All skills a BA can choose, read from the key data.
 */
public class PersonalMySkillBean {

    private List<SkillListBean> data;

    public List<SkillListBean> getData() {
        return data;
    }

    public void setData(List<SkillListBean> data) {
        this.data = data;
    }
}
