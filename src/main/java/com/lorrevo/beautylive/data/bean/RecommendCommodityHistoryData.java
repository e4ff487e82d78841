/*
 * Wrapper whose data field lists RecommendCommodityHistoryBean entries; the list stays null until
 * setData is called.
 */
package com.lorrevo.beautylive.data.bean;

import java.util.List;

public class RecommendCommodityHistoryData {

    private List<RecommendCommodityHistoryBean> data;

    public List<RecommendCommodityHistoryBean> getData() {
        return data;
    }

    public void setData(List<RecommendCommodityHistoryBean> data) {
        this.data = data;
    }
}
