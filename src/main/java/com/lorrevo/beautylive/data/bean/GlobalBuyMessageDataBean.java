/*
 * Wraps the GlobalBuyMessageBean list that Gson reads from the key msg_list rather than from
 * msgList.
 */
package com.lorrevo.beautylive.data.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GlobalBuyMessageDataBean {
	@SerializedName("msg_list")
	private List<GlobalBuyMessageBean> msgList;
	
	
	public List<GlobalBuyMessageBean> getMsgList() {
		return msgList;
	}
	public void setMsgList(List<GlobalBuyMessageBean> msgList) {
		this.msgList = msgList;
	}
}
