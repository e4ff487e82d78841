/*
 * Fills the single photoRv field of a TMSNEWGlobalBuyerArticleAdapter$ViewHolderList. bind casts
 * the untyped target and delegates to bindViews, which creates the unbinder, then finds the view
 * by id and casts it to RecyclerView. It throws when the view is missing or has another type.
 */
package com.lorrevo.beautylive.ui.adapter;

import android.view.View;

import butterknife.Unbinder;

import com.lorrevo.beautylive.R;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import unnamed.TMSNEWGlobalBuyerArticleUnbinder;

public class TMSNEWGlobalBuyerArticleAdapter$ViewHolderList$$ViewBinder<T extends TMSNEWGlobalBuyerArticleAdapter$ViewHolderList> implements ViewBinder {
  public Unbinder bindViews(Finder finder, T target, Object source) {
    TMSNEWGlobalBuyerArticleUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.photo_rv, "field 'photoRv'");
    target.photoRv = finder.castView(view, R.id.photo_rv, "field 'photoRv'");
    return unbinder;
  }

  protected TMSNEWGlobalBuyerArticleUnbinder<T> createUnbinder(T target) {
    return new TMSNEWGlobalBuyerArticleUnbinder<>(target);
  }

  @Override
  public Unbinder bind(Finder finder, Object target, Object source) {
    return bindViews(finder, (T) (TMSNEWGlobalBuyerArticleAdapter$ViewHolderList) target, source);
  }
}
