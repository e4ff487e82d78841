/*
 * Grid cell holder with a photo, a play icon and a background overlay; the adapter shows the
 * overlay and icon only when the item type is not 1. ButterKnife.bind fills all three in the
 * constructor.
 */
package com.lorrevo.beautylive.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrevo.beautylive.R;

import unnamed.BaseViewHolder;

public class SellerHomeGridAdapter$ViewHolderList extends BaseViewHolder {

      @BindView(R.id.item_seller_home_img)
      public ImageView itemSellerHomeImg;
      @BindView(R.id.item_seller_home_play)
      public ImageView itemSellerHomePlay;
      @BindView(R.id.item_seller_home_bg)
      public View itemSellerHomeBg;

      public SellerHomeGridAdapter$ViewHolderList(View v) {
          super(v);
          ButterKnife.bind(this, v);
      }

  }
