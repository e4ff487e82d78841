package com.lorrevo.beautylive.data.bean;

import java.util.List;

/**
 * One page of articles, read from the key data.
 */
public class ArticleDataBean {

	private List<ArticleBean> data;

	public List<ArticleBean> getData() {
		return data;
	}

	public void setData(List<ArticleBean> data) {
		this.data = data;
	}
}
