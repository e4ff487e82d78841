/*
 * View holder for tip messages in the chat list: getContentResId names the row layout,
 * inflateContentView looks up the tip and read-receipt labels in it, and bindContentView puts the
 * message's content into the tip label.
 */
package com.lorrevo.beautylive.im.session.viewholder;

import android.widget.TextView;

import com.lorrevo.beautylive.R;
import com.netease.nim.uikit.session.viewholder.MsgViewHolderBase;

/**
 * A message shown as a centred tip line (its text) with a read-receipt line under it.
 */
public class MsgViewHolderTip extends MsgViewHolderBase {

    protected TextView notificationTextView;
    protected TextView readReceiptTextView;

    @Override
    protected int getContentResId() {
        return R.layout.nim_message_item_tip;
    }

    @Override
    protected void inflateContentView() {
        notificationTextView = (TextView) findViewById(R.id.nim_tip_notification_label);
        readReceiptTextView = (TextView) findViewById(R.id.nim_tip_read_receipt);
    }

    @Override
    protected void bindContentView() {
        notificationTextView.setText(message.getContent());
    }
}
