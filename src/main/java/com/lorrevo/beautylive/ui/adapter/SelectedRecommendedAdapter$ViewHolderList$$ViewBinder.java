/*
 * Fills the four view fields of a SelectedRecommendedAdapter$ViewHolderList by id through the
 * ButterKnife Finder. bind casts the untyped target and delegates to bindViews. bindViews makes
 * the unbinder first, then for the image, name, price and delete button it finds the view and
 * casts it to the field's type before assigning it.
 */
package com.lorrevo.beautylive.ui.adapter;

import android.view.View;

import butterknife.Unbinder;

import com.lorrevo.beautylive.R;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import unnamed.SelectedRecommendedUnbinder;

public class SelectedRecommendedAdapter$ViewHolderList$$ViewBinder<T extends SelectedRecommendedAdapter$ViewHolderList> implements ViewBinder {
  public Unbinder bindViews(Finder finder, T target, Object source) {
    SelectedRecommendedUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws when the id is not in the source and castView throws when the view
    // has the wrong type; the quoted field text appears in those messages.
    view = finder.findRequiredView(source, R.id.item_selected_img, "field 'itemSelectedImg'");
    target.itemSelectedImg = finder.castView(view, R.id.item_selected_img, "field 'itemSelectedImg'");
    view = finder.findRequiredView(source, R.id.item_selected_name, "field 'itemSelectedName'");
    target.itemSelectedName = finder.castView(view, R.id.item_selected_name, "field 'itemSelectedName'");
    view = finder.findRequiredView(source, R.id.item_selected_price, "field 'itemSelectedPrice'");
    target.itemSelectedPrice = finder.castView(view, R.id.item_selected_price, "field 'itemSelectedPrice'");
    view = finder.findRequiredView(source, R.id.item_selected_delete_btn, "field 'itemSelectedDeleteBtn'");
    target.itemSelectedDeleteBtn = finder.castView(view, R.id.item_selected_delete_btn, "field 'itemSelectedDeleteBtn'");
    return unbinder;
  }

  protected SelectedRecommendedUnbinder<T> createUnbinder(T target) {
    return new SelectedRecommendedUnbinder<>(target);
  }

  @Override
  public Unbinder bind(Finder finder, Object target, Object source) {
    return bindViews(finder, (T) (SelectedRecommendedAdapter$ViewHolderList) target, source);
  }
}
