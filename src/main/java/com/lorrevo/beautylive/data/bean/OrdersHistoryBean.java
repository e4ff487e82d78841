/*
 * Wrapper whose data field lists OrdersHistoryData records; it stays null until setData is called.
 */
package com.lorrevo.beautylive.data.bean;

import java.util.List;

public class OrdersHistoryBean {

    private List<OrdersHistoryData> data;

    public List<OrdersHistoryData> getData() {
        return data;
    }

    public void setData(List<OrdersHistoryData> data) {
        this.data = data;
    }
}
