package com.lorrevo.beautylive.data.bean.personal;

import java.io.Serializable;

/**
 * One skill: id and name.
 */
public class SkillListBean implements Serializable {

    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
