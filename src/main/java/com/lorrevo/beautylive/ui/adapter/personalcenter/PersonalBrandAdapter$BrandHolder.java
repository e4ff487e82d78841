/*
 * Row holder for a brand group's grid; its constructor binds contentGv from the inflated row view
 * through ButterKnife.
 */
package com.lorrevo.beautylive.ui.adapter.personalcenter;

import android.view.View;
import android.widget.GridView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrevo.beautylive.R;

import unnamed.BaseViewHolder;

public class PersonalBrandAdapter$BrandHolder extends BaseViewHolder {
  @BindView(R.id.brand_gv)
  public GridView contentGv;

  public PersonalBrandAdapter$BrandHolder(View view) {
    super(view);
    ButterKnife.bind(this, view);
  }
}
