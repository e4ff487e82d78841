package com.lorrevo.beautylive.data.bean;

import java.io.Serializable;

/**
 * An id with its display name, e.g. an age stage or an identity.
 */
public class CommonIdName implements Serializable {

	private int id;
	private String name;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}
}
