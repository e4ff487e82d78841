/*
 * Holds the views of one comment row. The constructor hands the row to BaseViewHolder and then
 * lets Butter Knife assign all seven fields, which the adapter fills for each message and connects
 * to its click handler.
 */
package com.lorrevo.beautylive.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrevo.beautylive.R;

import unnamed.BaseViewHolder;

public class GlobalBuyMessDetailsAdapter$ViewHolderList extends BaseViewHolder {

    @BindView(R.id.header_img)
    public ImageView headerImg;
    @BindView(R.id.name_tv)
    public TextView nameTv;
    @BindView(R.id.reply_tips_tv)
    public TextView replyTipsTv;
    @BindView(R.id.content_tv)
    public TextView contentTv;
    @BindView(R.id.time_tv)
    public TextView timeTv;
    @BindView(R.id.reply_tv)
    public TextView replyTv;
    /**
     * Declared as a TextView, so the view under this id in the layout must be a TextView or a
     * subclass.
     */
    @BindView(R.id.global_buy_mess_delete_btn)
    public TextView globalBuyMessDeleteBtn;

    public GlobalBuyMessDetailsAdapter$ViewHolderList(View parent) {
        super(parent);
        ButterKnife.bind(this, parent);
    }
}
