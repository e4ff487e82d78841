/*
 * Fills the three view fields of a SelectTagAdapter$ViewHolderList by id through the ButterKnife
 * Finder. bind casts the untyped target and hands off to bindViews, which creates the unbinder
 * first and then looks up and casts the icon, title and row views in turn.
 */
package com.lorrevo.beautylive.ui.adapter;

import android.view.View;

import butterknife.Unbinder;

import com.lorrevo.beautylive.R;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import unnamed.SelectTagListUnbinder;

public class SelectTagAdapter$ViewHolderList$$ViewBinder<T extends SelectTagAdapter$ViewHolderList> implements ViewBinder {
  public Unbinder bindViews(Finder finder, T target, Object source) {
    SelectTagListUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws when the id is absent and castView throws on a wrong view type; the
    // quoted field text is used in those messages.
    view = finder.findRequiredView(source, R.id.item_select_iv, "field 'itemSelectIv'");
    target.itemSelectIv = finder.castView(view, R.id.item_select_iv, "field 'itemSelectIv'");
    view = finder.findRequiredView(source, R.id.item_select_tv, "field 'itemSelectTv'");
    target.itemSelectTv = finder.castView(view, R.id.item_select_tv, "field 'itemSelectTv'");
    view = finder.findRequiredView(source, R.id.item_select_rl, "field 'itemSelectRl'");
    target.itemSelectRl = finder.castView(view, R.id.item_select_rl, "field 'itemSelectRl'");
    return unbinder;
  }

  protected SelectTagListUnbinder<T> createUnbinder(T target) {
    return new SelectTagListUnbinder<>(target);
  }

  @Override
  public Unbinder bind(Finder finder, Object target, Object source) {
    // A target of any other class fails this cast with a ClassCastException.
    return bindViews(finder, (T) (SelectTagAdapter$ViewHolderList) target, source);
  }
}
