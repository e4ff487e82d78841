/*
 * Carries an upload token and a list of image-name strings in package-private fields; the
 * accessors store and return the same references, with no copies or checks.
 */
package com.lorrevo.beautylive.data.bean.qiniu;

import java.util.List;

public class QiNiuUploadRes {

	List<String> qiniuImageNames;
	String uploadToken;

	public List<String> getQiniuImageNames() {
		return qiniuImageNames;
	}

	public String getUploadToken() {
		return uploadToken;
	}

	public void setQiniuImageNames(List<String> qiniuImageNames) {
		this.qiniuImageNames = qiniuImageNames;
	}

	public void setUploadToken(String uploadToken) {
		this.uploadToken = uploadToken;
	}
}
