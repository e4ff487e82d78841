/*
 * Row holder for the subscription list. It extends no base holder class.
 * VideoSubscribeAdapter.getView creates it once per inflated row and keeps it in that row view's
 * tag.
 */
package com.lorrevo.beautylive.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrevo.beautylive.R;
import com.lorrevo.beautylive.widget.CircleImageView;

public class VideoSubscribeAdapter$ViewHolder {
      @BindView(R.id.tv_time)
      public TextView timeTv;
      @BindView(R.id.invalid_tips_tv)
      public TextView invalidTipsTv;
      @BindView(R.id.iv_header)
      public CircleImageView headerImg;
      @BindView(R.id.tv_name)
      public TextView nameTv;
      @BindView(R.id.tv_nitify_status)
      public TextView notifyStatusTv;
      @BindView(R.id.v_divider)
      public View dividerV;

      VideoSubscribeAdapter$ViewHolder(View view) {
          ButterKnife.bind(this, view);
      }
  }
