/*
 * Looks up mPtrLayout and mListView by id in the given source, casts them and assigns them to a
 * BaseRequestListViewFragment. The unbinder it returns later nulls the same two fields.
 */
package com.lorrevo.beautylive.common.fragments;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;

import com.lorrevo.beautylive.R;
import com.lorrevo.beautylive.widget.meituanptr.MeiTuanPullRefreshLayout;

import butterknife.internal.ViewBinder;
import butterknife.internal.Finder;

public class BaseRequestListViewFragment$$ViewBinder<T extends BaseRequestListViewFragment> implements ViewBinder<T> {
    public BaseRequestListViewFragment$$ViewBinder() {
    }

    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        // The unbinder is built before any lookup, so if a required view is missing and the lookup
        // throws, no unbinder reaches the caller.
        BaseRequestListViewFragment$$ViewBinder$InnerUnbinder<T> unbinder = this.createUnbinder(target);
        View view;
        // The quoted field name only feeds the error text raised when the id is missing or the
        // view has the wrong type.
        view = (View) finder.findRequiredView(source, R.id.meituan_ptr_layout, "field \'mPtrLayout\'");
        target.mPtrLayout = (MeiTuanPullRefreshLayout)finder.castView(view, R.id.meituan_ptr_layout, "field \'mPtrLayout\'");
        view = (View) finder.findRequiredView(source, R.id.list_view, "field \'mListView\'");
        target.mListView = (ListView)finder.castView(view, R.id.list_view, "field \'mListView\'");
        return unbinder;
    }

    protected BaseRequestListViewFragment$$ViewBinder$InnerUnbinder<T> createUnbinder(T target) {
        return new BaseRequestListViewFragment$$ViewBinder$InnerUnbinder<>(target);
    }
}
