/*
 * Shows a tip row with the fixed text "you have sent a comment invitation" and hides its
 * read-receipt label.
 */
package com.lorrevo.beautylive.im.msg;

import android.view.View;

import com.lorrevo.beautylive.im.session.viewholder.MsgViewHolderTip;

public class IMCommentViewHolder extends MsgViewHolderTip {
    @Override
    protected void bindContentView() {
        notificationTextView.setText("你已发送评论邀请");
        readReceiptTextView.setVisibility(View.GONE);
    }
}
