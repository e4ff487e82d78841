package com.lorrevo.beautylive.data.bean.im;

/**
 * Answer of /ba//im/request_comment: the id of the comment invitation made.
 */
public class IMCommentData {
    private long comment_id;

    public long getComment_id() {
        return comment_id;
    }

    public void setComment_id(long comment_id) {
        this.comment_id = comment_id;
    }
}
