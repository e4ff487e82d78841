/*
 * Holds the seven child views of one comment row in public fields, which the adapter reads
 * directly. ButterKnife fills them from the ids in the annotations.
 */
package com.lorrevo.beautylive.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrevo.beautylive.R;

import unnamed.BaseViewHolder;

public class GlobalBuyCommentListAdapter$ViewHolderList extends BaseViewHolder {
    @BindView(R.id.common_header)
    public ImageView headerImg;
    @BindView(R.id.user_name_tv)
    public TextView nameTv;
    @BindView(R.id.reply_tips_tv)
    public TextView replyTipsTv;
    @BindView(R.id.comment_time_tv)
    public TextView timeTv;
    @BindView(R.id.content_tv)
    public TextView contentTv;
    @BindView(R.id.reply_tv)
    public TextView replyTv;
    @BindView(R.id.global_buy_mess_delete_btn)
    public TextView globalBuyMessDeleteBtn;

    public GlobalBuyCommentListAdapter$ViewHolderList(View itemView) {
        super(itemView);
        // The fields stay null until this bind runs, and it needs itemView, which the super call
        // has already stored.
        ButterKnife.bind(this, itemView);
    }
}
