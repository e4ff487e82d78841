package com.lorrevo.beautylive.data.bean;

/**
 * Result of adding a comment: 1 means added.
 */
public class CommentReslutRes {

	private int result;

	public int getResult() {
		return result;
	}

	public void setResult(int result) {
		this.result = result;
	}
}
