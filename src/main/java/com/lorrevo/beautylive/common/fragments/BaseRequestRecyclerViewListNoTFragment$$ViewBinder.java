/*
 * Finds the required RecyclerView in the source by resource id, casts it and stores it in the
 * fragment. It returns an unbinder from the overridable createUnbinder, which clears the field
 * again later.
 */
package com.lorrevo.beautylive.common.fragments;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;

import com.lorrevo.beautylive.R;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class BaseRequestRecyclerViewListNoTFragment$$ViewBinder<T extends BaseRequestRecyclerViewListNoTFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    BaseRequestRecyclerViewListNoTFragment$$ViewBinder$InnerUnbinder<T> inner = createUnbinder(target);

    View view;
    // The field description lets a missing or wrongly typed view be reported by name.
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'");
    target.mRecyclerView = (RecyclerView) finder.castView(view, R.id.recycler_view, "field 'mRecyclerView'");

    return inner;
  }

  protected BaseRequestRecyclerViewListNoTFragment$$ViewBinder$InnerUnbinder<T> createUnbinder(T target) {
    return new BaseRequestRecyclerViewListNoTFragment$$ViewBinder$InnerUnbinder<T>(target);
  }
}
