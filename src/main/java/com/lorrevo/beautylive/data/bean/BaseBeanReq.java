/*
 * Request base: each subclass's getMethodFromChild value is stored at construction, before
 * subclass fields are initialized, in a transient field.
 */
package com.lorrevo.beautylive.data.bean;

public abstract class BaseBeanReq {

	public abstract String getMethodFromChild();


	public BaseBeanReq() {
		setMethod(getMethodFromChild());
	}

	private transient String method;

	public String getMethod() {
		return method;
	}

	public void setMethod(String method) {
		this.method = method;
	}
}
