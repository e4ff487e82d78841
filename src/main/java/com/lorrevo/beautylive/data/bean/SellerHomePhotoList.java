/*
 * Wraps one list of SellerHomePhotoBean entries in a field named data, with plain accessors.
 */
package com.lorrevo.beautylive.data.bean;

import java.util.List;

public class SellerHomePhotoList {
	
	private List<SellerHomePhotoBean> data;

	public List<SellerHomePhotoBean> getData() {
		return data;
	}

	public void setData(List<SellerHomePhotoBean> data) {
		this.data = data;
	}
	
	
	
	
	
}
