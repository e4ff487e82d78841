/*
 * Row holder for a brand group's heading; its constructor binds titleV from the inflated row view
 * through ButterKnife.
 */
package com.lorrevo.beautylive.ui.adapter.personalcenter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrevo.beautylive.R;

import unnamed.BaseViewHolder;

public class PersonalBrandAdapter$TitleHolder extends BaseViewHolder {
  @BindView(R.id.title_tv)
  public TextView titleV;

  public PersonalBrandAdapter$TitleHolder(View view) {
    super(view);
    ButterKnife.bind(this, view);
  }
}
