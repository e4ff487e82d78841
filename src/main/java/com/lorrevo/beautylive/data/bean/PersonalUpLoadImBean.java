package com.lorrevo.beautylive.data.bean;

/**
 * Reply of the image upload: the address of the stored image.
 */
public class PersonalUpLoadImBean {

	private String url;

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}
}
