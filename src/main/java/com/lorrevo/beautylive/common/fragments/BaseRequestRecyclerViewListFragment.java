/*
 * Base for list screens that page data into a vertically laid out RecyclerView wrapped in a
 * header/footer adapter, with a pull-down refresh view above it. Reaching the bottom goes through
 * the scroll listener, which sets the footer to Loading and calls loadMore; pulling down calls
 * onRefresh. Responses come back through the onResponse callbacks, where the footer state tells
 * onBindData whether a response is an appended page. Subclasses build requests and bind data. They
 * must call setRecyclerViewAdapter before any instance footer method, and paging stays off until
 * isLoadOver is cleared, normally through setLoadMoreState.
 */
package com.lorrevo.beautylive.common.fragments;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.VolleyError;
import com.lorrevo.beautylive.R;
import com.lorrevo.beautylive.widget.meituanptr.MeiTuanPullRefreshLayout;

import java.util.Collection;

import android.support.v7.widget.RecyclerView;
import unnamed.LoadingMode;
import unnamed.RequestTracker;
import unnamed.PullUpDownLoadingManager;
import unnamed.StateViewProvider;
import unnamed.CollectionUtils;
import unnamed.Logger;
import unnamed.OnRefreshListener;
import unnamed.FooterView;
import unnamed.FooterState;
import unnamed.LoadMoreScrollListener;
import unnamed.HeaderFooterHelper;

public abstract class BaseRequestRecyclerViewListFragment extends BaseRequestFragment implements
        OnRefreshListener {
    /**
     * Default page size for the one-argument paging helpers and for the footer calls made by the
     * scroll listener.
     */
    protected static final int PAGE_SIZE = 10;

    /**
     * Starts true, so reaching the bottom only shows the end footer until setLoadMoreState or
     * setLoadOver clears it; the scroll listener reads it directly.
     */
    boolean isLoadOver = true;
    /**
     * Null until setRecyclerViewAdapter; the instance setFooterViewState dereferences it without a
     * check.
     */
    private HeaderFooterHelper mRecyclerViewHeaderAndFooterAdapter = null;
    private LoadMoreScrollListener mOnScrollListener = new BaseRequestRecyclerViewListFragmentScrollListener(
            this);

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    @BindView(R.id.swipe_refresh_layout)
    MeiTuanPullRefreshLayout mPtrLayout;

    @Override
    protected int getContentLayout() {
        return R.layout.common_recyclerview_layout;
    }

    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    // scroll bottom
    final void loadMore() {
        // The scroll listener has already set the footer to Loading, so isLoading() makes
        // onResponseSuccess bind this response as an appended page.
        getNextPageData(getQueueStringTag(), LoadingMode.PULLUPDOWN);
    }

    /* onRefreshData */
    @Override
    public final void onRefresh() {
        // 正在加载中，不处理下拉刷新
        if (isLoading()) {
            return;
        }
        // Refresh uses the same list queue tag as paging, so onResponseSuccess can stop the
        // spinner for it.
        onRefreshData(getQueueStringTag(), LoadingMode.PULLUPDOWN);
    }

    protected void setDefaultQueuePullLoadingManager() {
        setRequestQueueLoadingManagerByTag("default", LoadingMode.PULLUPDOWN);
    }

    protected boolean isTopRefreshing() {
        // False when no refresh view was found, so load-more is never held back in that case.
        if (mPtrLayout != null) {
            return mPtrLayout.isRefreshing();
        }
        return false;
    }

    // scroll bottom logic
    public void setLoadMoreState(Collection<?> collection) {
        // isLastPage judges from the page just received whether more exist; resetting the footer
        // to Normal also makes isLoading() false for later responses.
        setLoadOver(CollectionUtils.isLastPage(collection, PAGE_SIZE));
        setFooterViewState(mRecyclerView, FooterState.Normal);
    }

    // scroll bottom logic
    public boolean isLoadOver() {
        return isLoadOver;
    }

    // scroll bottom logic
    public void setLoadOver(boolean isLoadOver) {
        this.isLoadOver = isLoadOver;
    }

    // scroll bottom logic
    protected int getPageIndex(int currCount) {
        return getPageIndex(currCount, PAGE_SIZE);
    }

    // scroll bottom logic
    protected int getPageIndex(Collection<?> collection) {
        return getPageIndex(CollectionUtils.size(collection), PAGE_SIZE);
    }

    // scroll bottom logic
    protected int getPageIndex(Collection<?> collection, int pageSize) {
        return getPageIndex(CollectionUtils.size(collection), pageSize);
    }

    /**
     * Integer division gives the next 1-based page: 25 items at size 10 gives 25/10+1 = 3, 20
     * items also gives 3, and 0 items gives 1; a pageSize of 0 throws ArithmeticException.
     */
    protected int getPageIndex(int currCount, int pageSize) {
        return currCount / pageSize + 1;
    }

    protected void setLoadMoreState(Collection<?> collection, int pageSize) {
        setLoadOver(CollectionUtils.isLastPage(collection, pageSize));
        setFooterViewState(mRecyclerView, FooterState.Normal);
    }

    public void setRecyclerViewAdapter(RecyclerView.Adapter adapter) {
        // The subclass adapter is wrapped so that a footer can follow its items; every footer
        // method below relies on this wrapper.
        mRecyclerViewHeaderAndFooterAdapter = new HeaderFooterHelper(adapter);
        mRecyclerView.setAdapter(mRecyclerViewHeaderAndFooterAdapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        // 1 is LinearLayoutManager.VERTICAL.
        layoutManager.setOrientation(1);
        mRecyclerView.setLayoutManager(layoutManager);
    }

    public void setFooterViewState(RecyclerView recyclerView, int pageSize, FooterState state,
                                   View.OnClickListener footerRetryListener) {
        // the footer is only shown once the list holds at least one page
        if (mRecyclerViewHeaderAndFooterAdapter.getInnerAdapter().getItemCount() < pageSize) {
            return;
        }
        // Only one footer is kept, so repeated calls change its state instead of stacking new
        // footers.
        if (mRecyclerViewHeaderAndFooterAdapter.getFooterCount() > 0) {
            FooterView footerView = (FooterView) mRecyclerViewHeaderAndFooterAdapter.getFooterView();
            footerView.setState(state);
            // The retry listener is set only for a network error; other states leave any earlier
            // listener in place.
            if (state == FooterState.NetWorkError) {
                footerView.setOnClickListener(footerRetryListener);
            }
            // Scrolling to the wrapper's last position brings the footer into view.
            recyclerView.scrollToPosition(mRecyclerViewHeaderAndFooterAdapter.getItemCount() - 1);
        } else {
            FooterView footerView = new FooterView(getActivity());
            footerView.setState(state);
            if (state == FooterState.NetWorkError) {
                footerView.setOnClickListener(footerRetryListener);
            }
            mRecyclerViewHeaderAndFooterAdapter.addFooterView(footerView);
            recyclerView.scrollToPosition(mRecyclerViewHeaderAndFooterAdapter.getItemCount() - 1);
        }
    }

    /**
     * Works on any RecyclerView and does nothing when the adapter is missing, is not a
     * HeaderFooterHelper, or has no footer yet; it never adds a footer or scrolls.
     */
    public static void setFooterViewState(RecyclerView recyclerView, FooterState state) {
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        if (adapter != null && adapter instanceof HeaderFooterHelper) {
            if (((HeaderFooterHelper) adapter).getFooterCount() > 0) {
                FooterView footerView = (FooterView) ((HeaderFooterHelper) adapter).getFooterView();
                footerView.setState(state);
            }
        }
    }


    /**
     * Falls back to Normal when there is no footer, so isLoading() stays false until a footer has
     * been shown with Loading.
     */
    public static FooterState getFooterViewState(RecyclerView recyclerView) {
        FooterState footerViewState = FooterState.Normal;
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        if (adapter != null && adapter instanceof HeaderFooterHelper) {
            if (((HeaderFooterHelper) adapter).getFooterCount() > 0) {
                FooterView footerView = (FooterView) ((HeaderFooterHelper) adapter).getFooterView();
                footerViewState = footerView.getState();
            }
        }
        return footerViewState;
    }

    /* request next pageData */
    public abstract void getNextPageData(String queueTag, LoadingMode type);

    /* firstLoadData */
    public abstract void firstLoadData(String queueTag, LoadingMode type);

    /* bind data */
    public abstract void onBindData(Object data, Object tag, boolean isLoadMore);

    /* hander request list data is show Empty ui */
    public abstract boolean showDataEmptyUI(Object data);

    /* onRefreshData */
    public abstract void onRefreshData(String queueTag, LoadingMode type);

    /**
     * Tag shared by refresh and paging requests; the callbacks compare the response payload's
     * string form with it.
     */
    public String getQueueStringTag() {
        return "listview";
    }

    @Override
    public void onResponseCodeFailure(int code, String messageCn, String messageEn, Object tag, Object payload) {
        super.onResponseCodeFailure(code, messageCn, messageEn, tag, payload);
        // String.valueOf turns a null payload into "null", so the comparison cannot throw; only a
        // payload matching the list tag affects the spinner.
        String mQueue = String.valueOf(payload);
        if (mQueue.equals(getQueueStringTag())) {
            //加载失败，如果是下拉刷新，则当前状态为下拉刷新中，使得终止下拉刷新
            if (mPtrLayout != null)
                mPtrLayout.setRefreshing(false);
        }
    }

    @Override
    public void onResponseFailure(VolleyError error, Object tag, Object payload) {
        super.onResponseFailure(error, tag, payload);
        String mQueue = String.valueOf(payload);
        if (mQueue.equals(getQueueStringTag())) {
            //加载失败，如果是下拉刷新，则当前状态为下拉刷新中，使得终止下拉刷新
            if (mPtrLayout != null)
                mPtrLayout.setRefreshing(false);
        }
    }

    @Override
    public void onResponseSuccess(Object response, boolean fromCache, Object tag, Object payload) {
        super.onResponseSuccess(response, fromCache, tag, payload);
        // The load-more flag is true only while the footer shows Loading, which the scroll
        // listener sets before asking for the next page.
        onBindData(response, tag, isLoading());
        // isLoading() is read again after onBindData, so a footer reset made inside onBindData,
        // for example through setLoadMoreState, lets the empty check run.
        if (!isLoading()) {
            // 显示emptyui
            if (showDataEmptyUI(response)) {
                // The empty view is drawn by the state view provider of the queue named by the
                // payload; a missing tracker or provider is only logged.
                RequestTracker requestUiManager = getRequestUiManager(String.valueOf(payload));
                if (requestUiManager != null) {
                    StateViewProvider loadingManager = requestUiManager.getViewFactory();
                    if (loadingManager != null) {
                        loadingManager.createNetworkErrorView(getContentContainer(), getSpecialEmpetyData(response),
                                getParms());
                    } else {
                        Logger.error("loadingManager is null cann't show emptyUI");
                    }
                } else {
                    Logger.error("requestUiManager is null cann't show emptyUI");
                }
            }
        }
        String mQueue = String.valueOf(payload);
        if (mQueue.equals(getQueueStringTag())) {
            Logger.debug(getQueueStringTag() + " map size " + getRequestMap(getQueueStringTag()).size());
            // The spinner stops only when the list queue's request map is empty, so with several
            // requests in flight it waits for the last one.
            if (getRequestMap(getQueueStringTag()).size() == 0) {
                //加载成功，成功返回值
                if (mPtrLayout != null) {
                    mPtrLayout.setRefreshing(false);
                }
            }
        }
    }

    private boolean isLoading() {
        FooterState footerViewState = getFooterViewState(mRecyclerView);
        return FooterState.Loading == footerViewState;
    }

    /**
     * The first load uses the queue named default in BACKGROUND mode, not the list queue tag.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        //初始化请求数据
        firstLoadData("default", LoadingMode.BACKGROUND);
    }

    @Override
    public void initViewEvents() {
        // Looks up the refresh view again across the whole activity and replaces the bound field;
        // it becomes null if the activity has no such view, which the null checks tolerate.
        mPtrLayout = (MeiTuanPullRefreshLayout) ButterKnife.findById(getActivity(), R.id.swipe_refresh_layout);
        // mRecyclerView must already be bound, because it is used here without a null check.
        mRecyclerView.addOnScrollListener(mOnScrollListener);
        if (mPtrLayout != null) {
            mPtrLayout.setOnRefreshListener(this);
        }
    }

    @Override
    protected StateViewProvider loadingManagerFactory(LoadingMode type) {
        // Only PULLUPDOWN gets the pull-up/down loading manager; every other mode uses the
        // parent's factory.
        if (type == LoadingMode.PULLUPDOWN) {
            return new PullUpDownLoadingManager(getActivity());
        }
        return super.loadingManagerFactory(type);
    }

    public void initDataOnActivityCreated() {
    }
}
