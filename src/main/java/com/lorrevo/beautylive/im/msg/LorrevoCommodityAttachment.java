/*
 * Goods card attachment of type "itemFromIM" that packs ID, picture URL, name, selling point and
 * price range into JSON and parses them back. The field names differ from the JSON keys (WCID as
 * item_uid, goods_image as item_pic_url, goods_name as item_short_name), so packData and parseData
 * must keep the same mapping.
 */
package com.lorrevo.beautylive.im.msg;

import com.alibaba.fastjson.JSONObject;
import com.lorrevo.beautylive.im.extension.CustomAttachment;

public class LorrevoCommodityAttachment extends CustomAttachment {
    // 商品id
    private String WCID = null;
    // 预览图URL
    private String goods_image;
    /**
     * Not packed; parseData fills it from min_price, so after a round trip it equals min_price.
     */
    private long goods_price;
    // 商品标题
    private String goods_name;
    // 最低价
    private long min_price;
    // 最高价
    private long max_price;
    // 卖点描述
    private String sale_point;

    public LorrevoCommodityAttachment() {
        super("itemFromIM");
    }

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put("item_uid", WCID);
        data.put("item_pic_url", goods_image);
        data.put("min_price", min_price);
        data.put("item_short_name", goods_name);
        data.put("sale_point", sale_point);
        data.put("max_price", max_price);
        return data;
    }

    @Override
    protected void parseData(JSONObject data) {
        // Expects non-null data; a null argument throws NullPointerException here.
        WCID = data.getString("item_uid");
        goods_image = data.getString("item_pic_url");
        // getLong returns a boxed Long, so unboxing into these primitive fields throws if
        // min_price or max_price is absent.
        goods_price = data.getLong("min_price");
        min_price = data.getLong("min_price");
        max_price = data.getLong("max_price");
        goods_name = data.getString("item_short_name");
        // Matches the key text anywhere in the serialized JSON, including inside a value. When it
        // is not found, sale_point keeps its previous value, which is null for a new instance.
        if (data.toString().contains("sale_point")) {
            sale_point = data.getString("sale_point");
        }
    }

    public String getGoods_image() {
        return goods_image;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public long getGoods_price() {
        return goods_price;
    }

    public long getMax_price() {
        return max_price;
    }

    public long getMin_price() {
        return min_price;
    }

    public String getSale_point() {
        return sale_point;
    }

    public String getWCID() {
        return WCID;
    }

    public void setGoods_image(String goods_image) {
        this.goods_image = goods_image;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public void setGoods_price(long goods_price) {
        this.goods_price = goods_price;
    }

    public void setMax_price(long max_price) {
        this.max_price = max_price;
    }

    public void setMin_price(long min_price) {
        this.min_price = min_price;
    }

    public void setSale_point(String sale_point) {
        this.sale_point = sale_point;
    }

    public void setWCID(String WCID) {
        this.WCID = WCID;
    }
}
