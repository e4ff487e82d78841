/*
 * Copies the pull-to-refresh layout and the recycler view out of the source into the activity's
 * two fields, and returns an unbinder that later nulls those same fields. The finder raises an
 * error when either id is absent or of the wrong type.
 */
package com.lorrevo.beautylive.common.avtivities;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;

import com.lorrevo.beautylive.R;
import com.lorrevo.beautylive.widget.meituanptr.MeiTuanPullRefreshLayout;

import butterknife.internal.ViewBinder;
import butterknife.internal.Finder;

/**
 * Binds the views of BaseRequestRecyclerViewActivity.
 */
@SuppressWarnings({ "unchecked", "rawtypes" })
public class BaseRequestRecyclerViewActivity$$ViewBinder<T extends BaseRequestRecyclerViewActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T activity, final Object source) {
    // createUnbinder is protected, so a subclass binder can return an unbinder that also clears
    // fields of its own.
    Unbinder unbinder = createUnbinder(activity);
    activity.mPtrLayout = (MeiTuanPullRefreshLayout) finder.castView((View) finder.findRequiredView(source, R.id.meituan_ptr_layout, "field 'mPtrLayout'"), R.id.meituan_ptr_layout, "field 'mPtrLayout'");
    activity.mRecyclerView = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'"), R.id.recycler_view, "field 'mRecyclerView'");
    return unbinder;
  }

  protected BaseRequestRecyclerViewActivity$$ViewBinder$InnerUnbinder<T> createUnbinder(T target) {
    return new BaseRequestRecyclerViewActivity$$ViewBinder$InnerUnbinder<T>(target);
  }
}
