/*
 * Binds the recycler view from a view hierarchy into the fragment's field by resource id and
 * returns an unbinder that clears it.
 */
package com.lorrevo.beautylive.common.fragments;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lorrevo.beautylive.R;

public class BaseRequestRecyclerViewGridNoTFragment$$ViewBinder<T extends BaseRequestRecyclerViewGridNoTFragment> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        BaseRequestRecyclerViewGridNoTFragment$$ViewBinder$InnerUnbinder<T> unbinder = createUnbinder(target);
        // findRequiredView fails when source lacks the id, so the layout must contain a
        // recycler_view.
        View view = finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'");
        target.mRecyclerView = (RecyclerView) finder.castView(view, R.id.recycler_view, "field 'mRecyclerView'");
        return unbinder;
    }

    protected BaseRequestRecyclerViewGridNoTFragment$$ViewBinder$InnerUnbinder<T> createUnbinder(T target) {
        return new BaseRequestRecyclerViewGridNoTFragment$$ViewBinder$InnerUnbinder<T>(target);
    }
}
