/*
 * Row holder for a chosen goods item. Its public fields hold the picture, delete button, name and
 * price views, which ButterKnife.bind fills by id in the constructor after the base holder is set
 * up.
 */
package com.lorrevo.beautylive.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrevo.beautylive.R;

import unnamed.BaseViewHolder;

public class SelectedRecommendedAdapter$ViewHolderList extends BaseViewHolder {
      @BindView(R.id.item_selected_img)
      public ImageView itemSelectedImg;
      @BindView(R.id.item_selected_delete_btn)
      public ImageView itemSelectedDeleteBtn;
      @BindView(R.id.item_selected_name)
      public TextView itemSelectedName;
      @BindView(R.id.item_selected_price)
      public TextView itemSelectedPrice;

      public SelectedRecommendedAdapter$ViewHolderList(View v) {
          super(v);
          ButterKnife.bind(this, v);
      }

  }
