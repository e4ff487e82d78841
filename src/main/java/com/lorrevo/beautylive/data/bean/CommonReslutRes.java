package com.lorrevo.beautylive.data.bean;

/**
 * Result of deleting a comment: 1 means deleted.
 */
public class CommonReslutRes {

	private int result;

	public int getResult() {
		return result;
	}

	public void setResult(int result) {
		this.result = result;
	}
}
