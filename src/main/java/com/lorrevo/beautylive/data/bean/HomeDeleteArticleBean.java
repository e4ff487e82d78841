package com.lorrevo.beautylive.data.bean;

/**
 * Result of deleting an article: 1 means deleted.
 */
public class HomeDeleteArticleBean {

	private int result;

	public int getResult() {
		return result;
	}

	public void setResult(int result) {
		this.result = result;
	}
}
