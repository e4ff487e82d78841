/*
 * Fills the activity's mRecyclerView from the view with id recycler_view and returns an unbinder
 * that clears it again. bind creates the unbinder first, then looks the view up and casts it
 * through the Finder. createUnbinder is protected, so a subclass binder can supply its own
 * unbinder.
 */
package com.lorrevo.beautylive.common.avtivities;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lorrevo.beautylive.R;

public class BaseRequestRecyclerViewListNoTActivity$$ViewBinder<T extends com.lorrevo.beautylive.common.avtivities.BaseRequestRecyclerViewListNoTActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    BaseRequestRecyclerViewListNoTActivity$$ViewBinder$InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails when the layout has no such view, and the field description names the
    // field in that error.
    view = (View) finder.findRequiredView(source, R.id.recycler_view, "field \'mRecyclerView\'");
    target.mRecyclerView = (RecyclerView) finder.castView(view, R.id.recycler_view, "field \'mRecyclerView\'");
    return unbinder;
  }

  protected BaseRequestRecyclerViewListNoTActivity$$ViewBinder$InnerUnbinder<T> createUnbinder(T target) {
    return new BaseRequestRecyclerViewListNoTActivity$$ViewBinder$InnerUnbinder<>(target);
  }
}
