/*
 * Record for one entry in OrdersHistoryBean's list: the sending user's name and head field, a
 * start time, a goods count, an ID, an attached OrdersHistoryComment and a list of
 * OrdersHistoryGoodsData items.
 */
package com.lorrevo.beautylive.data.bean;

import java.util.List;

public class OrdersHistoryData {

    /**
     * Nested comment that stays null until set, so callers should check it before reading its
     * fields.
     */
    private OrdersHistoryComment ba_video_comment;
    private String from_user_head;
    private String from_user_name;
    /**
     * Stored separately from ba_video_goods, so nothing here keeps it equal to that list's size.
     */
    private int goods_num;
    private int id;
    private long start_time;

    private List<OrdersHistoryGoodsData> ba_video_goods;

    public OrdersHistoryComment getBa_video_comment() {
        return ba_video_comment;
    }

    public List<OrdersHistoryGoodsData> getBa_video_goods() {
        return ba_video_goods;
    }

    public String getFrom_user_head() {
        return from_user_head;
    }

    public String getFrom_user_name() {
        return from_user_name;
    }

    public int getGoods_num() {
        return goods_num;
    }

    public int getId() {
        return id;
    }

    public long getStart_time() {
        return start_time;
    }

    public void setBa_video_comment(OrdersHistoryComment ba_video_comment) {
        this.ba_video_comment = ba_video_comment;
    }

    public void setBa_video_goods(List<OrdersHistoryGoodsData> ba_video_goods) {
        this.ba_video_goods = ba_video_goods;
    }

    public void setFrom_user_head(String from_user_head) {
        this.from_user_head = from_user_head;
    }

    public void setFrom_user_name(String from_user_name) {
        this.from_user_name = from_user_name;
    }

    public void setGoods_num(int goods_num) {
        this.goods_num = goods_num;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setStart_time(long start_time) {
        this.start_time = start_time;
    }
}
