/*
 * Generic response envelope pairing a status code and Chinese and English messages with a typed
 * data payload; subclasses bind T.
 */
package com.lorrevo.beautylive.data.bean;

public class BaseResponseModel<T> {

	public BaseResponseModel() {

	}

	/**
	 * Starts at -1, so an instance whose code is never set reads as -1 rather than 0.
	 */
	private int code = -1;

	private String msg_cn;
	private String msg_en;

	private T data;

	public int getCode() {

		return code;

	}

	public T getData() {
		return data;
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

	public void setData(T data) {
		this.data = data;
	}

	public void setMsg_cn(String msg_cn) {
		this.msg_cn = msg_cn;
	}

	public void setMsg_en(String msg_en) {
		this.msg_en = msg_en;
	}

}
