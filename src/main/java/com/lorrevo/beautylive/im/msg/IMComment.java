/*
 * Carries one comment ID as a custom IM attachment of type "commentFromIM"; packData and parseData
 * both use the key "commentID", so the two must stay in step.
 */
package com.lorrevo.beautylive.im.msg;

import com.alibaba.fastjson.JSONObject;
import com.lorrevo.beautylive.im.extension.CustomAttachment;

public class IMComment extends CustomAttachment {

    private long commentID;

    public IMComment() {
        super("commentFromIM");
    }

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put("commentID", commentID);
        return data;
    }

    @Override
    protected void parseData(JSONObject data) {
        if (data != null) {
            // getLongValue gives 0 when the key is absent, so a missing ID reads as 0.
            commentID = data.getLongValue("commentID");
        }
    }

    public long getCommentID() {
        return commentID;
    }

    public void setCommentID(long commentID) {
        this.commentID = commentID;
    }
}
