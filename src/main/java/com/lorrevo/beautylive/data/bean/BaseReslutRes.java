package com.lorrevo.beautylive.data.bean;

/**
 * Reply envelope read whole (dataKey ""): the code and messages the server sends with a result.
 */
public class BaseReslutRes {

	private int code = -1;
	private String msg_cn;
	private String msg_en;

	public int getCode() {
		return code;
	}

	public String getMsg_cn() {
		return msg_cn;
	}

	public String getMsg_en() {
		return msg_en;
	}

	public void setCode(int code) {
		this.code = code;
	}

	public void setMsg_cn(String msg_cn) {
		this.msg_cn = msg_cn;
	}

	public void setMsg_en(String msg_en) {
		this.msg_en = msg_en;
	}
}
