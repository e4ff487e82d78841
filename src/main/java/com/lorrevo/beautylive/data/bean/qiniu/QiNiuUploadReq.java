/*
 * Request bean whose getMethodFromChild always returns the fixed method name
 * "Base.QiniuService.getToken", with space defaulting to "agile" until setSpace replaces it.
 */
package com.lorrevo.beautylive.data.bean.qiniu;

import com.lorrevo.beautylive.data.bean.BaseBeanReq;

public class QiNiuUploadReq extends BaseBeanReq {
	String space= "agile";
	
	@Override
	public String getMethodFromChild() {
		return "Base.QiniuService.getToken";
	}

	public String getSpace() {
		return space;
	}

	public void setSpace(String space) {
		this.space = space;
	}
}
