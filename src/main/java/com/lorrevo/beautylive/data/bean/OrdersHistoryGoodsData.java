package com.lorrevo.beautylive.data.bean;

/**
 * One recommended goods item of an order-history row; the same fields as a session's goods history.
 */
public class OrdersHistoryGoodsData extends RecommendCommodityHistoryBean {
}
