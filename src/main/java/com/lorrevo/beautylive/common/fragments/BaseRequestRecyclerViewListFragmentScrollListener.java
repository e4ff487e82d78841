package com.lorrevo.beautylive.common.fragments;

import android.view.View;

import unnamed.FooterState;
import unnamed.LoadMoreScrollListener;

class BaseRequestRecyclerViewListFragmentScrollListener extends LoadMoreScrollListener {

    final BaseRequestRecyclerViewListFragment fragment;

    BaseRequestRecyclerViewListFragmentScrollListener(BaseRequestRecyclerViewListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadNextPage(View view) {
        super.onLoadNextPage(view);
        // The footer is set to Loading before the request so that isLoading() treats the response
        // as an append. During a top refresh neither happens.
        if (!fragment.isLoadOver) {
            if (!fragment.isTopRefreshing()) {
                fragment.setFooterViewState(fragment.mRecyclerView, BaseRequestRecyclerViewListFragment.PAGE_SIZE,
                        FooterState.Loading, null);
                fragment.loadMore();
            }
        } else {
            fragment.setFooterViewState(fragment.mRecyclerView, BaseRequestRecyclerViewListFragment.PAGE_SIZE,
                    FooterState.TheEnd, null);
        }
    }
}
