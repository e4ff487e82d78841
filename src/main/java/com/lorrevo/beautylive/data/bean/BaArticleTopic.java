/*
 * Describes one topic linked to an article. Gson fills it through snake_case field names such as
 * icon_url and join_count, so those names must match the JSON keys exactly. It is Serializable so
 * that it can be serialized inside an ArticleBean.
 */
package com.lorrevo.beautylive.data.bean;

import java.io.Serializable;

/**
 * 动态相关的话题信息
 */
public class BaArticleTopic implements Serializable {

	private int hot; // 热度
	private String icon_url; // 图标地址
	/**
	 * The topic id is a long, unlike the String id of ArticleBean.
	 */
	private long id; // 话题id
	private String intro; // 描述信息
	private int join_count; // 参与人数
	private int priority;
	private String title; // 标题

	public int getHot() {
		return hot;
	}

	public String getIcon_url() {
		return icon_url;
	}

	public long getId() {
		return id;
	}

	public String getIntro() {
		return intro;
	}

	public int getJoin_count() {
		return join_count;
	}

	public int getPriority() {
		return priority;
	}

	public String getTitle() {
		return title;
	}

	public void setHot(int hot) {
		this.hot = hot;
	}

	public void setIcon_url(String icon_url) {
		this.icon_url = icon_url;
	}

	public void setId(long id) {
		this.id = id;
	}

	public void setIntro(String intro) {
		this.intro = intro;
	}

	public void setJoin_count(int join_count) {
		this.join_count = join_count;
	}

	public void setPriority(int priority) {
		this.priority = priority;
	}

	public void setTitle(String title) {
		this.title = title;
	}

}
