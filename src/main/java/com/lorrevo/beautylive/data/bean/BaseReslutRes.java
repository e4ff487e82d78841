package com.lorrevo.beautylive.data.bean;

/**
 * Reply envelope read whole (dataKey ""): the code and messages the server sends with a result.
 */
public class BaseReslutRes extends CommonResponse {
}
