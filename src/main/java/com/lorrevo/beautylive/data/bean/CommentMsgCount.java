package com.lorrevo.beautylive.data.bean;

/**
 * Number of unread comment messages.
 */
public class CommentMsgCount {

	private int result;

	public int getResult() {
		return result;
	}

	public void setResult(int result) {
		this.result = result;
	}
}
