/*
 * Abstract base for beans that expose an image location through getUrl.
 */
package com.lorrevo.beautylive.data.bean;

public abstract class BaseImageBean {
	public abstract String getUrl();
}
