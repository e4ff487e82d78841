package com.lorrevo.beautylive.data.bean;

/**
 * One resource (photo or video cover) of a BA's articles. type 1 is a photo.
 */
public class SellerHomePhotoBean {

	private long id;
	private String article_id;
	private String url;
	private int type;

	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}

	public String getArticle_id() {
		return article_id;
	}

	public void setArticle_id(String article_id) {
		this.article_id = article_id;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}
}
