/*
 * Wrapper whose data field lists ExtensionHistorData entries; it stays null until set.
 */
package com.lorrevo.beautylive.data.bean;

import java.util.List;

public class ExtensionHistoryBean {


    private List<ExtensionHistorData> data;

    public List<ExtensionHistorData> getData() {
        return data;
    }

    public void setData(List<ExtensionHistorData> data) {
        this.data = data;
    }
}
