/*
 * Serializable wrapper holding a list of ConfigurationBean entries; the list stays null until
 * setData is called.
 */
package com.lorrevo.beautylive.data.bean;

import java.io.Serializable;
import java.util.List;

public class ConfigurationData implements Serializable {

    private List<ConfigurationBean> data;

    public List<ConfigurationBean> getData() {
        return data;
    }

    public void setData(List<ConfigurationBean> data) {
        this.data = data;
    }
}
