/*
 * Author data with an id, nickname, avatar address and skill list, one getter and setter per
 * field; it is Serializable so it can be stored or passed whole.
 */
package com.lorrevo.beautylive.data.bean;

import com.lorrevo.beautylive.data.bean.personal.SkillListBean;

import java.io.Serializable;
import java.util.List;

/**
 * The author (BA) of an article, as sent under ba_user_dto.
 */
public class BADetail implements Serializable {

	private String id;
	private String nick_name;
	private String avatar;
	private List<SkillListBean> skill_list;

	public String getId() {
		return id;
	}

	public String getNick_name() {
		return nick_name;
	}

	public String getAvatar() {
		return avatar;
	}

	/**
	 * The head picture is the avatar.
	 */
	public String getHeader() {
		// getHeader reads the same field as getAvatar, so setAvatar changes both.
		return avatar;
	}

	public List<SkillListBean> getSkill_list() {
		return skill_list;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setNick_name(String nick_name) {
		this.nick_name = nick_name;
	}

	public void setAvatar(String avatar) {
		this.avatar = avatar;
	}

	public void setSkill_list(List<SkillListBean> skill_list) {
		this.skill_list = skill_list;
	}
}
