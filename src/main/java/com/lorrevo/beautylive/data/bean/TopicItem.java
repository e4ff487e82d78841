package com.lorrevo.beautylive.data.bean;

import java.io.Serializable;

/**
 * One topic of the topic list; handed back to the editor as the "topicItem" extra.
 */
public class TopicItem implements Serializable {

	private long id;
	private String title;
	private String icon_url;

	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getIcon_url() {
		return icon_url;
	}

	public void setIcon_url(String icon_url) {
		this.icon_url = icon_url;
	}
}
