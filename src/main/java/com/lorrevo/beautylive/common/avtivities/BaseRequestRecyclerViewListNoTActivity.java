/*
 * Base for activities that show a paged list in a RecyclerView. It wraps the subclass adapter in a
 * HeaderFooterHelper, so a FooterView can show loading, end or error states, and it drives paging
 * through the abstract hooks. initData starts the first load, and the scroll listener calls
 * getNextPageData when the list end is reached while isLoadOver is false. onResponseSuccess tells
 * onBindData whether a response belongs to a next page by reading the footer state, and for other
 * responses it may swap in an empty view. setRecyclerViewAdapter must run before paging or
 * moveToPosition, because both use the wrapper and layout manager it creates.
 */
package com.lorrevo.beautylive.common.avtivities;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.android.volley.VolleyError;
import com.lorrevo.beautylive.R;

import java.util.Collection;
import java.util.HashMap;

import unnamed.CollectionUtils;
import unnamed.FooterState;
import unnamed.FooterView;
import unnamed.HeaderFooterHelper;
import unnamed.LoadMoreScrollListener;
import unnamed.LoadingMode;
import unnamed.StateViewProvider;
import unnamed.Logger;
import unnamed.PullUpDownLoadingManager;
import unnamed.RequestTracker;

/**
 * 列表请求 activity 基类
 */
public abstract class BaseRequestRecyclerViewListNoTActivity extends BaseRequestActivity {
    /**
     * Default page size for the paging helpers, and the item count below which the scroll listener
     * shows no footer.
     */
    protected static final int PAGE_SIZE = 10;
    protected static final String PARAM_PAGE_INDEX = "pageIndex";
    protected static final String PARAM_PAGE_SIZE = "pageSize";

    public abstract void firstLoadData(String tag, LoadingMode loadType);

    public abstract void getNextPageData(String tag, LoadingMode loadType);

    public abstract void onBindData(Object response, Object target, boolean isLoadingMore, Object tag);

    public abstract void onRefreshData(String tag, LoadingMode loadType);

    public abstract boolean showDataEmptyUI(Object response);

    RelativeLayout baseExpansionView;

    protected int getPageIndex(int itemCount) {
        return getPageIndex(itemCount, PAGE_SIZE);
    }

    /**
     * Pages are 1-based: 25 items with page size 10 give 25/10+1 = 3, and 0 items give page 1. A
     * pageSize of 0 throws ArithmeticException.
     */
    protected int getPageIndex(int itemCount, int pageSize) {
        return itemCount / pageSize + 1;
    }

    protected int getPageIndex(Collection<?> collection) {
        return getPageIndex(CollectionUtils.count(collection), PAGE_SIZE);
    }

    protected int getPageIndex(Collection<?> collection, int pageSize) {
        return getPageIndex(CollectionUtils.count(collection), pageSize);
    }

    /**
     * Both values are stored as strings, for example page 2 and size 10 give pageIndex "2" and
     * pageSize "10".
     */
    protected HashMap<String, String> getPageSizeParam(int pageIndex, int pageSize) {
        HashMap<String, String> paramMap = new HashMap<String, String>();
        paramMap.put(PARAM_PAGE_INDEX, pageIndex + "");
        paramMap.put(PARAM_PAGE_SIZE, pageSize + "");
        return paramMap;
    }

    /**
     * Tag used for load-more requests. Responses whose payload equals it also log the size of that
     * tag's request map.
     */
    public String getQueueStringTag() {
        return "listview";
    }

    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;


    /**
     * The first load uses the tag default in background mode, so it is not a load-more request.
     */
    @Override
    public void initData(Bundle args) {
        firstLoadData("default", LoadingMode.BACKGROUND);
    }

    /**
     * mRecyclerView must already be bound here. The expansion container is looked up only when
     * isAddExpansionView is true, and the add and remove methods below depend on that lookup.
     */
    @Override
    public void initViewEvents() {
        mRecyclerView.addOnScrollListener(mOnScrollListener);
        if (isAddExpansionView()) {
            baseExpansionView = (RelativeLayout) this.findViewById(R.id.baseExpansionView);
        }
    }

    /**
     * While this returns true, the scroll listener neither sets the footer to Loading nor calls
     * loadMore. Here it is always false.
     */
    protected boolean isTopRefreshing() {
        return false;
    }

    @Override
    public void onResponseSuccess(Object response, boolean fromCache, Object tag, Object payload) {
        super.onResponseSuccess(response, fromCache, tag, payload);
        onBindData(response, tag, isLoading(), payload);
        if (!isLoading()) {
            if (showDataEmptyUI(response)) {
                RequestTracker requestUiManager = getRequestUiManager(String.valueOf(payload));
                if (requestUiManager != null) {
                    StateViewProvider loadingManager = requestUiManager.getViewFactory();
                    if (loadingManager != null) {
                        loadingManager.createNetworkErrorView(getContentContainer(), getSpecialEmptyData(response), getParms());

                    } else {
                        Logger.error("loadingManager is null cann't show emptyUI");
                    }
                } else {
                    Logger.error("requestUiManager is null cann't show emptyUI");
                }
            }
        }
        if (String.valueOf(payload).equals(getQueueStringTag())) {
            Logger.info(getQueueStringTag() + " map size " + getRequestMap(getQueueStringTag()).size());
        }
    }

    @Override
    public void onResponseCodeFailure(int code, String messageCn, String messageEn, Object tag, Object payload) {
        super.onResponseCodeFailure(code, messageCn, messageEn, tag, payload);
        if (String.valueOf(payload).equals(getQueueStringTag())) {

        }
    }

    @Override
    public void onResponseFailure(VolleyError error, Object tag, Object payload) {
        super.onResponseFailure(error, tag, payload);
        if (String.valueOf(payload).equals(getQueueStringTag())) {

        }
    }

    /**
     * Starts true, so no next page is requested until a subclass calls setLoadMoreState or
     * setLoadOver(false).
     */
    boolean isLoadOver = true;

    public boolean isLoadOver() {
        return isLoadOver;
    }

    public void setLoadOver(boolean isOver) {
        isLoadOver = isOver;
    }

    /**
     * The result of CollectionUtils.isLastPage for this collection and page size becomes
     * isLoadOver.
     */
    protected void setLoadMoreState(Collection<?> collection, int pageSize) {
        setLoadOver(CollectionUtils.isLastPage(collection, pageSize));
    }

    public void setLoadMoreState(Collection<?> collection) {
        setLoadOver(CollectionUtils.isLastPage(collection, PAGE_SIZE));
    }




    /**
     * ======================RecyclerView============================
     */
    protected void setDefaultQueuePullLoadingManager() {
        setRequestQueueLoadingManagerByTag("default", LoadingMode.PULLUPDOWN);
    }

    /**
     * Static form for any RecyclerView. It does nothing unless the adapter is a HeaderFooterHelper
     * that already has a footer, and that footer is cast to FooterView.
     */
    public static void setFooterViewState(RecyclerView recyclerView, FooterState state) {
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        if (adapter != null && adapter instanceof HeaderFooterHelper) {
            HeaderFooterHelper headerAndFooterAdapter = (HeaderFooterHelper) adapter;
            if (headerAndFooterAdapter.getFooterCount() > 0) {
                View view = headerAndFooterAdapter.getFooterView();
                FooterView footerView = (FooterView) view;
                footerView.setState(state);
            }
        }
    }

    /**
     * Returns Normal when the adapter is not a HeaderFooterHelper or has no footer, so isLoading
     * is then false.
     */
    public static FooterState getFooterViewState(RecyclerView recyclerView) {
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        if (adapter != null && adapter instanceof HeaderFooterHelper) {
            HeaderFooterHelper headerAndFooterAdapter = (HeaderFooterHelper) adapter;
            if (headerAndFooterAdapter.getFooterCount() > 0) {
                View view = headerAndFooterAdapter.getFooterView();
                FooterView footerView = (FooterView) view;
                return footerView.getState();
            }
        }
        return FooterState.Normal;

    }

    private boolean isLoading() {
        FooterState footerViewState = getFooterViewState(mRecyclerView);
        return FooterState.Loading == footerViewState;
    }

    /**
     * Set only by setRecyclerViewAdapter. The instance setFooterViewState dereferences it, so
     * paging needs that call first.
     */
    private HeaderFooterHelper mRecyclerViewHeaderAndFooterAdapter = null;

    /**
     * Installs a vertical LinearLayoutManager as well, and moveToPosition reads visible positions
     * from it.
     */
    public void setRecyclerViewAdapter(RecyclerView.Adapter innerAdapter) {
        mRecyclerViewHeaderAndFooterAdapter = new HeaderFooterHelper(innerAdapter);
        mRecyclerView.setAdapter(mRecyclerViewHeaderAndFooterAdapter);
        linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
    }

    private LinearLayoutManager linearLayoutManager = null;

    /**
     * Called when LoadMoreScrollListener reports the list end. When isLoadOver is true, it only
     * marks the footer as TheEnd and requests nothing.
     */
    private LoadMoreScrollListener mOnScrollListener = new LoadMoreScrollListener() {
        @Override
        public void onLoadNextPage(View view) {
            super.onLoadNextPage(view);
            // The footer is set to Loading before the request, so that onResponseSuccess sees
            // isLoading() as true. During a top refresh neither happens.
            if (!isLoadOver) {
                if (!isTopRefreshing()) {
                    setFooterViewState(mRecyclerView, PAGE_SIZE, FooterState.Loading, null);
                    loadMore();
                }
            } else {
                setFooterViewState(mRecyclerView, PAGE_SIZE, FooterState.TheEnd, null);
            }
        }
    };

    final void loadMore() {
        getNextPageData(getQueueStringTag(), LoadingMode.PULLUPDOWN);
    }

    /**
     * Acts only once the inner adapter holds at least pageSize items: with 7 items and page size
     * 10, no footer is created or changed. It reuses the existing footer or adds a new FooterView,
     * attaches the listener only for NetWorkError, and scrolls to the last position so the footer
     * shows.
     */
    public void setFooterViewState(RecyclerView recyclerView, int pageSize, FooterState state, View.OnClickListener listener) {
        if (mRecyclerViewHeaderAndFooterAdapter.getInnerAdapter().getItemCount() >= pageSize) {
            if (mRecyclerViewHeaderAndFooterAdapter.getFooterCount() > 0) {
                View view = mRecyclerViewHeaderAndFooterAdapter.getFooterView();
                FooterView footerView = (FooterView) view;
                footerView.setState(state);
                if (state == FooterState.NetWorkError) {
                    footerView.setOnClickListener(listener);
                }
                recyclerView.scrollToPosition(mRecyclerViewHeaderAndFooterAdapter.getItemCount() - 1);
            } else {
                FooterView footerView = new FooterView(this);
                footerView.setState(state);
                if (state == FooterState.NetWorkError) {
                    footerView.setOnClickListener(listener);
                }
                mRecyclerViewHeaderAndFooterAdapter.addFooterView(footerView);
                recyclerView.scrollToPosition(mRecyclerViewHeaderAndFooterAdapter.getItemCount() - 1);
            }
        }
    }

    @Override
    protected StateViewProvider loadingManagerFactory(LoadingMode loadType) {
        if (loadType == LoadingMode.PULLUPDOWN) {
            return new PullUpDownLoadingManager(this);
        }
        return super.loadingManagerFactory(loadType);
    }

    /**
     * Brings item n to the top. An item off screen on either side is reached with
     * scrollToPosition. A visible item is scrolled up by its child's top offset; for example, with
     * the first visible item at 4, n = 6 uses child 2.
     */
    public void moveToPosition(int n) {
        int currentPositionFirst = linearLayoutManager.findFirstVisibleItemPosition();
        int currentPositionLast = linearLayoutManager.findLastVisibleItemPosition();
        //然后区分情况
        if (n <= currentPositionFirst) {
            //当要置顶的项在当前显示的第一个项的前面时
            getRecyclerView().scrollToPosition(n);
        } else if (n <= currentPositionLast) {
            //当要置顶的项已经在屏幕上显示时
            int top = getRecyclerView().getChildAt(n - currentPositionFirst).getTop();
            getRecyclerView().scrollBy(0, top);
        } else {
            //当要置顶的项在当前显示的最后一项的后面时
            getRecyclerView().scrollToPosition(n);
        }
    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_base_request_list_activity;
    }

    /**
     * 适合页面展示一半layout，一半listview显示的这种布局
     */
    public boolean isAddExpansionView() {
        return false;
    }

    /**
     * set layout to baseExpansionView  必须调用该函数才可以set到baseExpansionView
     *
     * @param view
     */
    public void addBommExpansionView(View view) {
        if (isAddExpansionView()) {
            baseExpansionView.addView(view);
        }
    }

    /**
     * remove layout 调用后，会清除baseExpansionView 所有的里面的view
     */
    public void remBommExpansionView() {
        if (isAddExpansionView()) {
            baseExpansionView.removeAllViews();
        }
    }

    public void initDataOnActivityCreated() {
    }
}
