/*
 * Binds the pull-refresh layout and the recycler view from a view hierarchy into a fragment's
 * fields by resource id. It returns an unbinder that clears them again.
 */
package com.lorrevo.beautylive.common.fragments;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lorrevo.beautylive.R;
import com.lorrevo.beautylive.widget.meituanptr.MeiTuanPullRefreshLayout;

public class BaseRequestRecyclerViewGridFragment$$ViewBinder<T extends BaseRequestRecyclerViewGridFragment> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        BaseRequestRecyclerViewGridFragment$$ViewBinder$InnerUnbinder<T> unbinder = createUnbinder(target);
        // findRequiredView fails when source lacks the id, so the layout must contain both views;
        // the last argument names the field in that failure message.
        View view1 = finder.findRequiredView(source, R.id.meituan_ptr_layout, "field 'mPtrLayout'");
        target.mPtrLayout = (MeiTuanPullRefreshLayout) finder.castView(view1, R.id.meituan_ptr_layout, "field 'mPtrLayout'");
        View view2 = finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'");
        target.mRecyclerView = (RecyclerView) finder.castView(view2, R.id.recycler_view, "field 'mRecyclerView'");
        return unbinder;
    }

    /**
     * Subclasses can override this to return an unbinder that clears more fields.
     */
    protected BaseRequestRecyclerViewGridFragment$$ViewBinder$InnerUnbinder<T> createUnbinder(T target) {
        return new BaseRequestRecyclerViewGridFragment$$ViewBinder$InnerUnbinder<T>(target);
    }
}
