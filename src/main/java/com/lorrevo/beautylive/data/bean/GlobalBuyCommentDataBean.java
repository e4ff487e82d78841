/*
 * Wraps message items found under the JSON key comment_list; GlobalBuyMessageDataBean reads the
 * same type from msg_list.
 */
package com.lorrevo.beautylive.data.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GlobalBuyCommentDataBean {
	@SerializedName("comment_list")
	private List<GlobalBuyMessageBean> msgList;
	
	
	public List<GlobalBuyMessageBean> getMsgList() {
		return msgList;
	}
	public void setMsgList(List<GlobalBuyMessageBean> msgList) {
		this.msgList = msgList;
	}
}
