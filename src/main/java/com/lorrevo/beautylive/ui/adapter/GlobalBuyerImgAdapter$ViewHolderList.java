/*
 * Holds the one ImageView of a buyer image row, which Butter Knife assigns right after the
 * BaseViewHolder constructor runs.
 */
package com.lorrevo.beautylive.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrevo.beautylive.R;

import unnamed.BaseViewHolder;

public class GlobalBuyerImgAdapter$ViewHolderList extends BaseViewHolder {

    @BindView(R.id.item_global_img)
    public ImageView itemGlobalImg;

    public GlobalBuyerImgAdapter$ViewHolderList(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
