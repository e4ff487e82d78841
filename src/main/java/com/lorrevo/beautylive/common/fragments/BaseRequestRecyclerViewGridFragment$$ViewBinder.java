package com.lorrevo.beautylive.common.fragments;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lorrevo.beautylive.widget.meituanptr.MeiTuanPullRefreshLayout;

public class BaseRequestRecyclerViewGridFragment$$ViewBinder<T extends BaseRequestRecyclerViewGridFragment> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        BaseRequestRecyclerViewGridFragment$$ViewBinder$InnerUnbinder<T> unbinder = createUnbinder(target);
        View view1 = finder.findRequiredView(source, 2131689481, "field 'mPtrLayout'");
        // castView checks the view's type against the field, so a mismatched view type fails here
        // rather than at first use.
        target.mPtrLayout = (MeiTuanPullRefreshLayout) finder.castView(view1, 2131689481, "field 'mPtrLayout'");
        View view2 = finder.findRequiredView(source, 2131689765, "field 'mRecyclerView'");
        target.mRecyclerView = (RecyclerView) finder.castView(view2, 2131689765, "field 'mRecyclerView'");
        return unbinder;
    }

    protected BaseRequestRecyclerViewGridFragment$$ViewBinder$InnerUnbinder<T> createUnbinder(T target) {
        return new BaseRequestRecyclerViewGridFragment$$ViewBinder$InnerUnbinder<T>(target);
    }
}
