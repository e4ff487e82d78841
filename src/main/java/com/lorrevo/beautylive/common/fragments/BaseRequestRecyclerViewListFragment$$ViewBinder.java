/*
 * Looks up the two required views in the source by resource id, casts them and stores them into
 * the fragment's fields. It then returns an unbinder that later clears those same fields. The
 * unbinder is made first through createUnbinder, which a subclass can override to clear extra
 * fields.
 */
package com.lorrevo.beautylive.common.fragments;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;

import com.lorrevo.beautylive.R;
import com.lorrevo.beautylive.widget.meituanptr.MeiTuanPullRefreshLayout;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class BaseRequestRecyclerViewListFragment$$ViewBinder<T extends BaseRequestRecyclerViewListFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    BaseRequestRecyclerViewListFragment$$ViewBinder$InnerUnbinder<T> inner = createUnbinder(target);

    View view;
    // The field description is passed so that a missing or wrongly typed view can be reported by
    // field name.
    view = finder.findRequiredView(source, R.id.swipe_refresh_layout, "field 'mPtrLayout'");
    target.mPtrLayout = (MeiTuanPullRefreshLayout) finder.castView(view, R.id.swipe_refresh_layout, "field 'mPtrLayout'");
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'");
    target.mRecyclerView = (RecyclerView) finder.castView(view, R.id.recycler_view, "field 'mRecyclerView'");

    return inner;
  }

  protected BaseRequestRecyclerViewListFragment$$ViewBinder$InnerUnbinder<T> createUnbinder(T target) {
    return new BaseRequestRecyclerViewListFragment$$ViewBinder$InnerUnbinder<T>(target);
  }
}
