/*
 * Holds one goods row's ImageView and two TextViews. The constructor passes the item view to the
 * base holder and then has ButterKnife.bind fill the annotated public fields, which the adapter
 * writes into while binding.
 */
package com.lorrevo.beautylive.ui.adapter.raceanswer;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import unnamed.BaseViewHolder;

public class RaceAnswerAnswerSuggestionAdapter$ViewHolderList extends BaseViewHolder {
    @BindView(2131689588)
    public ImageView image;
    @BindView(2131690160)
    public TextView tvName;
    @BindView(2131690161)
    public TextView tvPrice;

    public RaceAnswerAnswerSuggestionAdapter$ViewHolderList(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
