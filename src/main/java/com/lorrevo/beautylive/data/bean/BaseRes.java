/*
 * Generic holder wrapping a single payload of type T in infos.
 */
package com.lorrevo.beautylive.data.bean;

public class BaseRes<T> {

	private T infos;



	public T getInfos() {
		return infos;
	}

	public void setInfos(T infos) {
		this.infos = infos;
	}
}
