/*
 * Reply type given to GsonRequest for the like and unlike calls; its snake_case field names serve
 * as the JSON keys.
 */
package com.lorrevo.beautylive.data.bean;

public class LikeReslutRes {
	private int like_status; // 点赞状态
	private int result; // 点赞结果

	public int getLike_status() {
		return like_status;
	}

	public int getResult() {
		return result;
	}

	public void setLike_status(int like_status) {
		this.like_status = like_status;
	}

	public void setResult(int result) {
		this.result = result;
	}

}
