package com.lorrevo.beautylive.common.fragments;

import android.view.View;

import unnamed.FooterState;
import unnamed.LoadMoreScrollListener;

/**
 * Next-page trigger for the recycler fragment; it reads the fragment's package-private state
 * directly.
 */
class BaseRequestRecyclerViewFragment$1 extends LoadMoreScrollListener {
    final BaseRequestRecyclerViewFragment fragment;

    BaseRequestRecyclerViewFragment$1(
            BaseRequestRecyclerViewFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onLoadNextPage(View view) {
        super.onLoadNextPage(view);

        // With pages left, the footer shows Loading first; during a pull refresh neither the
        // footer nor the request changes. Once finished, the footer shows TheEnd. Both calls do
        // nothing below PAGE_SIZE items.
        if (!fragment.isLoadOver) {
            if (!fragment.isTopRefreshing()) {
                fragment.setFooterViewState(fragment.mRecyclerView, BaseRequestRecyclerViewFragment.PAGE_SIZE, FooterState.Loading, null);
                fragment.loadMore();
            }
        } else {
            fragment.setFooterViewState(fragment.mRecyclerView, BaseRequestRecyclerViewFragment.PAGE_SIZE, FooterState.TheEnd, null);
        }
    }
}
