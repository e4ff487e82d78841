/*
 * Plain bean for one search hit: an id, the goods name, image and price, the item, sku and video
 * ids, and recomand_time. Every field is set and read through accessors that do no checking.
 */
package com.lorrevo.beautylive.data.bean.raceanswer;

public class RaceAnswerSearchBean {

    private int id;
    private String goods_image;
    /**
     * A double, so it can hold fractions, but it is binary floating point; showing it as a price
     * needs explicit rounding or formatting.
     */
    private double goods_price;
    private String goods_name;
    /**
     * item_id, sku_id and video_id are int, unlike ItemBean.video_id, which is a long.
     */
    private int item_id;
    private int sku_id;
    private int video_id;
    /**
     * Kept as a string and never parsed here, so its format is whatever the source supplies.
     */
    private String recomand_time;

    public String getGoods_image() {
        return goods_image;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public double getGoods_price() {
        return goods_price;
    }

    public int getId() {
        return id;
    }

    public int getItem_id() {
        return item_id;
    }

    public String getRecomand_time() {
        return recomand_time;
    }

    public int getSku_id() {
        return sku_id;
    }

    public int getVideo_id() {
        return video_id;
    }

    public void setGoods_image(String goods_image) {
        this.goods_image = goods_image;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public void setGoods_price(double goods_price) {
        this.goods_price = goods_price;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setItem_id(int item_id) {
        this.item_id = item_id;
    }

    public void setRecomand_time(String recomand_time) {
        this.recomand_time = recomand_time;
    }

    public void setSku_id(int sku_id) {
        this.sku_id = sku_id;
    }

    public void setVideo_id(int video_id) {
        this.video_id = video_id;
    }
}
