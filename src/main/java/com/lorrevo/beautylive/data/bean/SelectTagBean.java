/*
 * topic_list is public, so it can be set directly, bypassing the accessors.
 */
package com.lorrevo.beautylive.data.bean;

import java.util.List;

public class SelectTagBean {

	public List<TopicItem> topic_list;

	public List<TopicItem> getTopic_list() {
		return topic_list;
	}

	public void setTopic_list(List<TopicItem> topic_list) {
		this.topic_list = topic_list;
	}

	
}
