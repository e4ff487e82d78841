/*
 * Looks up mPtrLayout and mRecyclerView by id in the given source, casts them and assigns them to
 * a BaseRequestRecyclerViewFragment. The unbinder it returns later nulls the same two fields.
 */
package com.lorrevo.beautylive.common.fragments;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;

import com.lorrevo.beautylive.R;
import com.lorrevo.beautylive.widget.meituanptr.MeiTuanPullRefreshLayout;

import butterknife.internal.ViewBinder;
import butterknife.internal.Finder;

public class BaseRequestRecyclerViewFragment$$ViewBinder<T extends BaseRequestRecyclerViewFragment> implements ViewBinder<T> {
    public BaseRequestRecyclerViewFragment$$ViewBinder() {
    }

    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        // The unbinder is built before any lookup, so if a required view is missing and the lookup
        // throws, no unbinder reaches the caller.
        BaseRequestRecyclerViewFragment$$ViewBinder$InnerUnbinder<T> unbinder = this.createUnbinder(target);
        View view;
        // The quoted field name only feeds the error text raised when the id is missing or the
        // view has the wrong type.
        view = (View) finder.findRequiredView(source, R.id.meituan_ptr_layout, "field \'mPtrLayout\'");
        target.mPtrLayout = (MeiTuanPullRefreshLayout)finder.castView(view, R.id.meituan_ptr_layout, "field \'mPtrLayout\'");
        view = (View) finder.findRequiredView(source, R.id.recycler_view, "field \'mRecyclerView\'");
        target.mRecyclerView = (RecyclerView)finder.castView(view, R.id.recycler_view, "field \'mRecyclerView\'");
        return unbinder;
    }

    protected BaseRequestRecyclerViewFragment$$ViewBinder$InnerUnbinder<T> createUnbinder(T target) {
        return new BaseRequestRecyclerViewFragment$$ViewBinder$InnerUnbinder<>(target);
    }
}
