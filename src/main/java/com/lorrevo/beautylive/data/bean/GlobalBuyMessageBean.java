/*
 * Holds one comment or message from a comment_list or msg_list array: sender, reply target, time,
 * text, optional image, read state and delete flag. Gson maps each field from its @SerializedName
 * key, and several Java names differ from the keys: userType comes from nick_name_type, content
 * from comment_content, header from portrait and isDeleted from delete_mark.
 */
package com.lorrevo.beautylive.data.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GlobalBuyMessageBean implements Serializable {
    @SerializedName("comment_id")
    private String commentId;
    @SerializedName("user_id")
    private String userId;
    @SerializedName("nick_name")
    private String nickName;
    /**
     * replyUserId is an int while userId is a String, so the two ids cannot be compared without
     * converting one of them.
     */
    @SerializedName("reply_user_id")
    private int replyUserId;
    @SerializedName("reply_nick_name")
    private String replyNickName;
    /**
     * commentTime is kept as a raw long; no unit or time zone is applied here.
     */
    @SerializedName("comment_time")
    private long commentTime;
    @SerializedName("article_id")
    private String articleId;
    @SerializedName("nick_name_type")
    private int userType;
    @SerializedName("reply_nick_name_type")
    private int replyUserType;  //回复类型
    private int comment_type;
    @SerializedName("comment_content")
    private String content;
    @SerializedName("image_url")
    private String imageUrl; //图片链接
    @SerializedName("read_status")
    private int readStatus;
    @SerializedName("portrait")
    private String header;
    /**
     * isDeleted and readStatus are ints, not booleans, and this class passes their values through
     * without interpreting them.
     */
    @SerializedName("delete_mark")
    private int isDeleted; // 删除标记
    
    
    public String getArticleId() {
		return articleId;
	}

	public String getCommentId() {
		return commentId;
	}

	public long getCommentTime() {
		return commentTime;
	}

	public String getContent() {
		return content;
	}

	public String getHeader() {
		return header;
	}

	public int getIsDeleted() {
		return isDeleted;
	}

	public String getNickName() {
		return nickName;
	}

	public int getReadStatus() {
		return readStatus;
	}

	public String getReplyNickName() {
		return replyNickName;
	}

	public int getReplyUserId() {
		return replyUserId;
	}

	public String getUserId() {
		return userId;
	}

	public void setArticleId(String articleId) {
		this.articleId = articleId;
	}

	public void setCommentId(String commentId) {
		this.commentId = commentId;
	}

	public void setCommentTime(long commentTime) {
		this.commentTime = commentTime;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public void setHeader(String header) {
		this.header = header;
	}

	public void setIsDeleted(int isDeleted) {
		this.isDeleted = isDeleted;
	}

	public void setNickName(String nickName) {
		this.nickName = nickName;
	}

	public void setReadStatus(int readStatus) {
		this.readStatus = readStatus;
	}

	public void setReplyNickName(String replyNickName) {
		this.replyNickName = replyNickName;
	}

	public void setReplyUserId(int replyUserId) {
		this.replyUserId = replyUserId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	

	public int getUserType() {
		return userType;
	}

	public void setUserType(int userType) {
		this.userType = userType;
	}

	public int getReplyUserType() {
		return replyUserType;
	}

	public void setReplyUserType(int replyUserType) {
		this.replyUserType = replyUserType;
	}

	public String getImageUrl() {
		return imageUrl;
	}

	public void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
	}
	
	
}
