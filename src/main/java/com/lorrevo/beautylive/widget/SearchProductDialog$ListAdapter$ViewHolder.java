/*
 * Holds the image, name and price views of one product row, plus the adapter that created it; the
 * constructor hands the row view to the base holder first and then binds the three annotated
 * fields from that same view.
 */
package com.lorrevo.beautylive.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrevo.beautylive.R;

import unnamed.BaseViewHolder;

public class SearchProductDialog$ListAdapter$ViewHolder extends BaseViewHolder {

    @BindView(R.id.iv_image)
    public ImageView ivImage;
    @BindView(R.id.tv_name)
    public TextView tvName;
    @BindView(R.id.tv_price)
    public TextView tvPrice;
    final SearchProductDialog$ListAdapter adapter;

    public SearchProductDialog$ListAdapter$ViewHolder(SearchProductDialog$ListAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        ButterKnife.bind(this, itemView);
    }

}
