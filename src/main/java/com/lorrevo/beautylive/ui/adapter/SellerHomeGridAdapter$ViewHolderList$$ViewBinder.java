/*
 * Fills the three view fields of a SellerHomeGridAdapter$ViewHolderList by id through the
 * ButterKnife Finder. bind casts the untyped target and delegates to bindViews, which creates the
 * unbinder and then finds each view and assigns it.
 */
package com.lorrevo.beautylive.ui.adapter;

import android.view.View;

import butterknife.Unbinder;

import com.lorrevo.beautylive.R;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import unnamed.SellerHomeGridUnbinder;

public class SellerHomeGridAdapter$ViewHolderList$$ViewBinder<T extends SellerHomeGridAdapter$ViewHolderList> implements ViewBinder {
  public Unbinder bindViews(Finder finder, T target, Object source) {
    SellerHomeGridUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.item_seller_home_img, "field 'itemSellerHomeImg'");
    target.itemSellerHomeImg = finder.castView(view, R.id.item_seller_home_img, "field 'itemSellerHomeImg'");
    view = finder.findRequiredView(source, R.id.item_seller_home_bg, "field 'itemSellerHomeBg'");
    // The background field is a plain View, so the found view is stored without castView; the
    // image and the play icon are cast to ImageView.
    target.itemSellerHomeBg = view;
    view = finder.findRequiredView(source, R.id.item_seller_home_play, "field 'itemSellerHomePlay'");
    target.itemSellerHomePlay = finder.castView(view, R.id.item_seller_home_play, "field 'itemSellerHomePlay'");
    return unbinder;
  }

  protected SellerHomeGridUnbinder<T> createUnbinder(T target) {
    return new SellerHomeGridUnbinder<>(target);
  }

  @Override
  public Unbinder bind(Finder finder, Object target, Object source) {
    return bindViews(finder, (T) (SellerHomeGridAdapter$ViewHolderList) target, source);
  }
}
