/*
 * Same list as GlobalBuyCommentDataBean, but unannotated, so the key comment_list comes from the
 * field name.
 */
package com.lorrevo.beautylive.data.bean;

import java.util.List;

public class GlobalBuyMessageResponse {
	private List<GlobalBuyMessageBean> comment_list;

	public List<GlobalBuyMessageBean> getComment_list() {
		return comment_list;
	}

	public void setComment_list(List<GlobalBuyMessageBean> comment_list) {
		this.comment_list = comment_list;
	}

}
