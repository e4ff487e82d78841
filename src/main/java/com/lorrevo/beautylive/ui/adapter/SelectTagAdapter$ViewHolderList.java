/*
 * Row holder for the tag list whose three public fields, the icon, the title and the tappable
 * container, are filled by ButterKnife.bind right after the base holder is set up.
 */
package com.lorrevo.beautylive.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrevo.beautylive.R;

import unnamed.BaseViewHolder;

public class SelectTagAdapter$ViewHolderList extends BaseViewHolder {
      @BindView(R.id.item_select_iv)
      public ImageView itemSelectIv;
      @BindView(R.id.item_select_tv)
      public TextView itemSelectTv;
      @BindView(R.id.item_select_rl)
      public RelativeLayout itemSelectRl;

      public SelectTagAdapter$ViewHolderList(View v) {
          super(v);
          // Must run after super(v); until it returns, the fields are null.
          ButterKnife.bind(this, v);
      }

  }
