/*
 * Base for list screens that page data into a vertically laid out RecyclerView without any
 * pull-down refresh view. Reaching the bottom calls onLoadNextPage in the companion scroll
 * listener, which sets the footer to Loading and calls loadMore. Each response comes back through
 * onResponseSuccess, where the footer state tells onBindData whether it is an appended page.
 * Subclasses build requests, getPageSizeParam supplies the paging parameters, and subclasses bind
 * the results. They must call setRecyclerViewAdapter before the footer methods and clear
 * isLoadOver, normally through setLoadMoreState, to allow paging.
 */
package com.lorrevo.beautylive.common.fragments;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.android.volley.VolleyError;
import com.lorrevo.beautylive.R;

import java.util.Collection;
import java.util.HashMap;

import android.support.v7.widget.RecyclerView;
import unnamed.LoadingMode;
import unnamed.RequestTracker;
import unnamed.PullUpDownLoadingManager;
import unnamed.StateViewProvider;
import unnamed.CollectionUtils;
import unnamed.Logger;
import unnamed.FooterView;
import unnamed.FooterState;
import unnamed.LoadMoreScrollListener;
import unnamed.HeaderFooterHelper;

public abstract class BaseRequestRecyclerViewListNoTFragment extends BaseRequestFragment {
    protected static final int PAGE_SIZE = 10;
    /**
     * Parameter keys written by getPageSizeParam.
     */
    protected static final java.lang.String PARAM_PAGE_INDEX = "pageIndex";
    protected static final java.lang.String PARAM_PAGE_SIZE = "pageSize";

    /**
     * Stays true until a subclass reports a non-final page, so reaching the bottom shows the end
     * footer instead of loading; the scroll listener reads it directly.
     */
    boolean isLoadOver = true;
    /**
     * Null until setRecyclerViewAdapter; the instance setFooterViewState uses it without a check.
     */
    private HeaderFooterHelper mRecyclerViewHeaderAndFooterAdapter = null;
    private LoadMoreScrollListener mOnScrollListener = new BaseRequestRecyclerViewListNoTFragmentScrollListener(this);

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    @Override
    protected int getContentLayout() {
        // This layout has no refresh view, so only the RecyclerView is bound.
        return R.layout.common_recyclerview_nopull_layout;
    }

    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    // scroll bottom
    final void loadMore() {
        getNextPageData(getQueueStringTag(), LoadingMode.PULLUPDOWN);
    }

    protected void setDefaultQueuePullLoadingManager() {
        setRequestQueueLoadingManagerByTag("default", LoadingMode.PULLUPDOWN);
    }

    protected boolean isTopRefreshing() {
        // Always false here, so the scroll listener never holds back load-more unless a subclass
        // overrides this.
        return false;
    }

    // scroll bottom logic
    public void setLoadMoreState(Collection<?> collection) {
        // Unlike the pull-to-refresh variant, this leaves the footer alone, so a Loading footer
        // stays Loading and isLoading() keeps reporting true until the footer is reset.
        setLoadOver(CollectionUtils.isLastPage(collection, PAGE_SIZE));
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

    protected int getPageIndex(int currCount, int pageSize) {
        // Next 1-based page from the count loaded so far: 15 items at size 10 gives 15/10+1 = 2,
        // and 0 items gives 1; a pageSize of 0 throws ArithmeticException.
        return currCount / pageSize + 1;
    }

    // scroll bottom logic
    protected void setLoadMoreState(Collection<?> collection, int pageSize) {
        // Like the one-argument form, this changes only isLoadOver and not the footer.
        setLoadOver(CollectionUtils.isLastPage(collection, pageSize));
    }

    public void setRecyclerViewAdapter(RecyclerView.Adapter adapter) {
        // The wrapper lets a footer follow the subclass's items; the footer methods depend on it.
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
        // A single footer is kept and later calls update it in place.
        if (mRecyclerViewHeaderAndFooterAdapter.getFooterCount() > 0) {
            FooterView footerView = (FooterView) mRecyclerViewHeaderAndFooterAdapter.getFooterView();
            footerView.setState(state);
            // A retry listener is attached only for NetWorkError; other states keep whatever
            // listener was set earlier.
            if (state == FooterState.NetWorkError) {
                footerView.setOnClickListener(footerRetryListener);
            }
            recyclerView.scrollToPosition(mRecyclerViewHeaderAndFooterAdapter.getItemCount() - 1);
        } else {
            FooterView footerView = new FooterView(getActivity());
            footerView.setState(state);
            if (state == FooterState.NetWorkError) {
                footerView.setOnClickListener(footerRetryListener);
            }
            mRecyclerViewHeaderAndFooterAdapter.addFooterView(footerView);
            // Scrolls to the wrapper's last position so that the footer is visible.
            recyclerView.scrollToPosition(mRecyclerViewHeaderAndFooterAdapter.getItemCount() - 1);
        }
    }

    /**
     * No-op without a HeaderFooterHelper adapter that already has a footer; calling it with Normal
     * is how a subclass ends a load-more here, because setLoadMoreState does not.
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
     * Reports Normal when no footer exists, so isLoading() is false until a footer has been shown
     * with Loading.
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

    public String getQueueStringTag() {
        // Compared with the string form of each response payload in the callbacks below.
        return "listview";
    }

    @Override
    public void onResponseCodeFailure(int code, String messageCn, String messageEn, Object tag, Object payload) {
        super.onResponseCodeFailure(code, messageCn, messageEn, tag, payload);
        String mQueue = String.valueOf(payload);
        if (mQueue.equals(getQueueStringTag())) {
        }
    }

    @Override
    public void onResponseFailure(VolleyError error, Object tag, Object payload) {
        super.onResponseFailure(error, tag, payload);
        String mQueue = String.valueOf(payload);
        if (mQueue.equals(getQueueStringTag())) {
        }
    }

    @Override
    public void onResponseSuccess(Object response, boolean fromCache, Object tag, Object payload) {
        super.onResponseSuccess(response, fromCache, tag, payload);
        // isLoadMore is true exactly when the footer shows Loading.
        onBindData(response, tag, isLoading());
        // Read again after onBindData; because nothing in this class resets the footer, a
        // load-more response skips the empty check unless onBindData sets the footer back to
        // Normal.
        if (!isLoading()) {
            // 显示emptyui
            if (showDataEmptyUI(response)) {
                // The empty view is drawn through the tracker for the payload's queue; a missing
                // tracker or provider is only logged.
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
            // Only logs the count of pending requests for the list queue, since there is no
            // spinner to stop.
            Logger.debug(getQueueStringTag() + " map size " + getRequestMap(getQueueStringTag()).size());
        }
    }

    private boolean isLoading() {
        FooterState footerViewState = getFooterViewState(mRecyclerView);
        return FooterState.Loading == footerViewState;
    }

    /**
     * The initial load uses the queue named default in BACKGROUND mode.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        //初始化请求数据
        firstLoadData("default", LoadingMode.BACKGROUND);
    }

    @Override
    public void initViewEvents() {
        // Only the scroll listener is wired up, and mRecyclerView must already be bound.
        mRecyclerView.addOnScrollListener(mOnScrollListener);
    }

    @Override
    protected StateViewProvider loadingManagerFactory(LoadingMode type) {
        // PULLUPDOWN gets the pull-up/down manager; other modes use the parent's factory.
        if (type == LoadingMode.PULLUPDOWN) {
            return new PullUpDownLoadingManager(getActivity());
        }
        return super.loadingManagerFactory(type);
    }


    /**
     * Numbers are sent as decimal strings, so (2, 10) gives pageIndex=2 and pageSize=10; each call
     * builds a new map, so callers can add entries.
     */
    protected HashMap<String, String> getPageSizeParam(int pageIndex, int pageSize) {
        HashMap<String, String> mapParams = new HashMap<String, String>();
        mapParams.put(PARAM_PAGE_INDEX, pageIndex + "");
        mapParams.put(PARAM_PAGE_SIZE, pageSize + "");
        return mapParams;
    }

    public void initDataOnActivityCreated() {
    }
}
