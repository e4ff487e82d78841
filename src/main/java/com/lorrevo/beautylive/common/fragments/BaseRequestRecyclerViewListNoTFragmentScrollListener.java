/*
 * Reacts to the list reaching its end. While more pages remain, it switches the footer to Loading
 * and, unless a top refresh is reported, asks the fragment for the next page; otherwise it shows
 * the end footer. Both footer calls pass the default page size of ten, so no footer appears while
 * fewer items are loaded.
 */
package com.lorrevo.beautylive.common.fragments;

import android.view.View;

import unnamed.FooterState;
import unnamed.LoadMoreScrollListener;

class BaseRequestRecyclerViewListNoTFragmentScrollListener extends LoadMoreScrollListener {

    final BaseRequestRecyclerViewListNoTFragment fragment;

    BaseRequestRecyclerViewListNoTFragmentScrollListener(BaseRequestRecyclerViewListNoTFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadNextPage(View view) {
        super.onLoadNextPage(view);
        if (!fragment.isLoadOver) {
            fragment.setFooterViewState(fragment.mRecyclerView, BaseRequestRecyclerViewListNoTFragment.PAGE_SIZE,
                    FooterState.Loading, null);
            if (!fragment.isTopRefreshing()) {
                fragment.loadMore();
            }
        } else {
            fragment.setFooterViewState(fragment.mRecyclerView, BaseRequestRecyclerViewListNoTFragment.PAGE_SIZE,
                    FooterState.TheEnd, null);
        }
    }
}
