/*
 * Row holder for one version update description line; its constructor binds itemVersionUpdateDesc
 * from the inflated row view through ButterKnife.
 */
package com.lorrevo.beautylive.ui.adapter.personalcenter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrevo.beautylive.R;

import unnamed.BaseViewHolder;

public class VersionUpdateDescAdapter$DescViewHolder extends BaseViewHolder {
  @BindView(R.id.item_version_update_desc)
  public TextView itemVersionUpdateDesc;

  public VersionUpdateDescAdapter$DescViewHolder(View view) {
    super(view);
    ButterKnife.bind(this, view);
  }
}
