/*
 * Holds one product row's image, close button and price text. The constructor passes the item view
 * to the base holder and then calls ButterKnife.bind, which fills the annotated public fields that
 * the adapter sets while binding.
 */
package com.lorrevo.beautylive.ui.adapter.raceanswer;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import unnamed.BaseViewHolder;

public class RaceAnswerSuggestionAdapter$ViewHolderList extends BaseViewHolder {
    @BindView(2131690162)
    public ImageView imageView;
    @BindView(2131689975)
    public ImageButton ibClose;
    @BindView(2131690161)
    public TextView tvPrice;

    public RaceAnswerSuggestionAdapter$ViewHolderList(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
