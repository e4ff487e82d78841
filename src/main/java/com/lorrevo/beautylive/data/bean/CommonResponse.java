/*
 * Response envelope with a status code and Chinese and English messages, like BaseResponseModel
 * but without a data payload.
 */
package com.lorrevo.beautylive.data.bean;

public class CommonResponse {

	public CommonResponse() {
	}

	/**
	 * Defaults to -1, so a missing code reads as -1, not 0.
	 */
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
