/*
 * Finds brand_gv in source, casts it to GridView and stores it in the holder's contentGv field.
 * findRequiredView fails if the id is missing, and castView fails if the view is not a GridView.
 * The returned BrandHolderUnbinder is what the caller keeps.
 */
package com.lorrevo.beautylive.ui.adapter.personalcenter;

import android.view.View;
import android.widget.GridView;

import butterknife.Unbinder;

import com.lorrevo.beautylive.R;

import unnamed.BrandHolderUnbinder;
import butterknife.internal.ViewBinder;
import butterknife.internal.Finder;

public class PersonalBrandAdapter$BrandHolder$$ViewBinder<T extends PersonalBrandAdapter$BrandHolder> implements ViewBinder {
  protected BrandHolderUnbinder<T> createHolder(T target) {
    return new BrandHolderUnbinder<T>(target);
  }

  public Unbinder bindViews(final Finder finder, final T target, final Object source) {
    BrandHolderUnbinder<T> holder = createHolder(target);
    View view;
    view = (View) finder.findRequiredView(source, R.id.brand_gv, "field 'contentGv'");
    target.contentGv = (GridView) finder.castView(view, R.id.brand_gv, "field 'contentGv'");
    return holder;
  }

  @Override public Unbinder bind(Finder finder, Object target, Object source) {
    return bindViews(finder, (T) target, source);
  }
}
