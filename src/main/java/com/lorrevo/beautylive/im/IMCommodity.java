/*
 * String key constants for commodity data, in two groups: one in goods-prefixed camel case with
 * content_type, and one in snake_case item style. The class holds only constants and has no state
 * or behaviour.
 */
package com.lorrevo.beautylive.im;

public class IMCommodity {

	/**
	 * 商品内容
	 */
	public static final String GOODSNAME = "goodsName";
	/**
	 * 商品促销
	 */
	public static final String GOODSSALEPOINT = "goodsSalePoint";

	/**
	 * 商品图片
	 */
	public static final String GOODSIMAGE = "goodsImage";
	/**
	 * 商品价格
	 */
	public static final String GOODSPRICE = "goodsPrice";
	/**
	 * 商品类型
	 */
	public static final String CONTENT_TYPE = "content_type";
	/**
	 * 商品ID
	 */
	public static final String GOODSID = "goodsID";



    public static final String ITEM_UID = "item_uid";
    public static final String SALE_POINT = "sale_point";
    public static final String ITEM_SHORT_NAME = "item_short_name";
    public static final String ITEM_PIC_URL = "item_pic_url";
	public static final String MIN_PRICE = "min_price";
	public static final String STATUS = "status";
}
