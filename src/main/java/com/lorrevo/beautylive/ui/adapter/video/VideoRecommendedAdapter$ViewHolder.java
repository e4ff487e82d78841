/*
 * Row holder for one recommended item: an image and two text views, which ButterKnife.bind fills
 * from the inflated row while the holder is built.
 */
package com.lorrevo.beautylive.ui.adapter.video;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrevo.beautylive.R;

import unnamed.BaseViewHolder;

public class VideoRecommendedAdapter$ViewHolder extends BaseViewHolder {

        @BindView(R.id.goods_img)
        public ImageView mGoodsImg;

        @BindView(R.id.goods_name_tv)
        public TextView mGoodsNameTv;

        @BindView(R.id.goods_price_tv)
        public TextView mGoodsPriceTv;

        public VideoRecommendedAdapter$ViewHolder(View itemView) {
            super(itemView);
            // Binding in the constructor means all three fields are set before any
            // onBindViewHolder call reads them.
            ButterKnife.bind(this, itemView);
        }
    }
