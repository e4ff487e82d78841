/*
 * Runs a paged grid list with pull-down refresh. initData asks the subclass for the first page on
 * the "default" queue, and setRecyclerViewAdapter wraps the subclass adapter in a
 * HeaderFooterHelper laid out by a GridLayoutManager. The scroll listener asks for the next page
 * through loadMore when the end is reached. Response callbacks pass data to onBindData, show the
 * empty view for a response outside a load-more, and stop the spinner for requests on
 * getQueueStringTag(). The footer view's state acts as the shared "loading more" flag read by
 * isLoading(), and isLoadOver, set by the subclass, decides between loading more and showing
 * TheEnd.
 */
package com.lorrevo.beautylive.common.fragments;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.VolleyError;
import com.lorrevo.beautylive.R;
import com.lorrevo.beautylive.widget.meituanptr.MeiTuanPullRefreshLayout;

import java.util.Collection;

import unnamed.CollectionUtils;
import unnamed.LoadMoreScrollListener;
import unnamed.FooterState;
import unnamed.FooterView;
import unnamed.HeaderSpanSizeLookup;
import unnamed.HeaderFooterHelper;
import unnamed.LoadingMode;
import unnamed.StateViewProvider;
import unnamed.Logger;
import unnamed.OnRefreshListener;
import unnamed.PullUpDownLoadingManager;
import unnamed.RequestTracker;

/**
 * Extend this class to use PullUp load more grid recyclerview list.
 * Override firstLoadData and getNextPageData to get the first page and next page
 * Override onBindData to dispose the returned data.
 * call setRecyclerViewAdapter to set adapter
 */
public abstract class BaseRequestRecyclerViewGridFragment extends BaseRequestFragment implements AdapterView.OnItemClickListener, OnRefreshListener {
    /**
     * Sets the footer threshold and default page arithmetic: with 10, the footer appears only once
     * the inner adapter holds at least 10 items.
     */
    protected static final int PAGE_SIZE = 10;
    /**
     * Starts true, so until the subclass calls setLoadOver(false) or setLoadMoreState, reaching
     * the list end shows TheEnd and requests nothing.
     */
    boolean isLoadOver = true;
    /**
     * Null until setRecyclerViewAdapter runs, and setFooterViewState dereferences it, so the
     * adapter must be set before the list can scroll to its end.
     */
    private HeaderFooterHelper mRecyclerViewHeaderAndFooterAdapter = null;
    /**
     * Called when scrolling reaches the list end. The footer is set to Loading before loadMore, so
     * isLoading() reports the load-more when its response arrives.
     */
    private LoadMoreScrollListener mOnScrollListener = new LoadMoreScrollListener() {
        @Override
        public void onLoadNextPage(View view) {
            super.onLoadNextPage(view);
            if (!isLoadOver) {
                // No next page is requested while a pull-down refresh is running.
                if (!isTopRefreshing()) {
                    setFooterViewState(mRecyclerView, PAGE_SIZE, FooterState.Loading, null);
                    loadMore();
                }
            } else {
                setFooterViewState(mRecyclerView, PAGE_SIZE, FooterState.TheEnd, null);
            }
        }
    };
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.meituan_ptr_layout)
    MeiTuanPullRefreshLayout mPtrLayout;

    /**
     * Returns Normal when the adapter is not a HeaderFooterHelper or no footer has been added
     * yet.
     */
    public static FooterState getFooterViewState(RecyclerView recyclerView) {
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        if (adapter == null || !(adapter instanceof HeaderFooterHelper)) {
            return FooterState.Normal;
        }
        HeaderFooterHelper headerAndFooterAdapter = (HeaderFooterHelper) adapter;
        // A footer that is not a FooterView fails the cast.
        if (headerAndFooterAdapter.getFooterCount() > 0) {
            return ((FooterView) headerAndFooterAdapter.getFooterView()).getState();
        }
        return FooterState.Normal;
    }

    public void initDataOnActivityCreated() {

    }

    /**
     * 获取第一页数据
     * called in initData()
     */
    public abstract void firstLoadData(String tag, LoadingMode loadMode);

    @Override
    protected int getContentLayout() {
        return R.layout.base_ptr_recyclerview_layout;
    }

    /**
     * 用于加载下一页数据
     */
    public abstract void getNextPageData(String tag, LoadingMode loadMode);

    /**
     * 获取第一页的queue tag 以及用于加载下一页的queue tag 不清楚的情况下 请返回 ListView
     */
    public String getQueueStringTag() {
        return "listview";
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The first page uses the "default" queue in BACKGROUND mode, while refresh and load-more
        // use getQueueStringTag() in PULLUPDOWN mode.
        firstLoadData("default", LoadingMode.BACKGROUND);
    }

    @Override
    protected void initViewEvents() {
        // Replaces the view bound from the fragment layout with a lookup by another id in the
        // activity, which may return null; each later use of mPtrLayout checks for null.
        mPtrLayout = ButterKnife.findById(getActivity(), R.id.mPtrLayout);
        // Load-more can start only after this listener is attached here.
        mRecyclerView.addOnScrollListener(mOnScrollListener);
        if (mPtrLayout != null){
            mPtrLayout.setOnRefreshListener( this);
        }
    }

    /**
     * 判断是否页数已经加载完
     */
    public boolean isLoadOver() {
        return isLoadOver;
    }

    /**
     * judge wether top view is refreshing
     *
     * @return true methan top view is refreshing
     */
    protected boolean isTopRefreshing() {
        // Without a refresh layout, a pull-down never holds back load-more.
        return mPtrLayout != null ? mPtrLayout.isRefreshing() : false;
    }

    /**
     * you can add other cases to customise loading view
     */
    @Override
    protected StateViewProvider loadingManagerFactory(LoadingMode loadMode) {
        // onRefresh and loadMore pass PULLUPDOWN, so their requests get a
        // PullUpDownLoadingManager; other modes use the parent's factory.
        return loadMode == LoadingMode.PULLUPDOWN
                ? new PullUpDownLoadingManager(getActivity())
                : super.loadingManagerFactory(loadMode);
    }

    /**
     * isLoadMore is true when the footer showed Loading as the response arrived, meaning the
     * response belongs to a load-more; data receives the request tag.
     */
    public abstract void onBindData(Object response, Object data, boolean isLoadMore);

    /**
     * 刷新
     */
    public abstract void onRefreshData(String tag, LoadingMode BACKGROUND);

    @Override
    public final void onRefresh() {
        // While a load-more is running (footer in Loading), the refresh is dropped and the spinner
        // is stopped at once.
        if (!isLoading()) {
            onRefreshData(getQueueStringTag(), LoadingMode.PULLUPDOWN);
        } else if (mPtrLayout != null) {
            mPtrLayout.setRefreshing(false);
        }
    }

    @Override
    public void onResponseCodeFailure(int code, String messageCn, String messageEn, Object tag, Object payload) {
        super.onResponseCodeFailure(code, messageCn, messageEn, tag, payload);
        // payload carries the request's queue tag. Only failures on getQueueStringTag() stop the
        // refresh spinner.
        if (String.valueOf(payload).equals(getQueueStringTag())) {
            if (mPtrLayout != null){
                mPtrLayout.setRefreshing(false);
            }
        }
    }

    @Override
    public void onResponseFailure(VolleyError error, Object tag, Object payload) {
        super.onResponseFailure(error, tag, payload);
        // As in onResponseCodeFailure, only a failure on the list's queue tag stops the spinner.
        if (String.valueOf(payload).equals(getQueueStringTag())) {
            if (mPtrLayout != null){
                mPtrLayout.setRefreshing(false);
            }
        }
    }

    @Override
    public void onResponseSuccess(Object response, boolean fromCache, Object tag, Object payload) {
        super.onResponseSuccess(response, fromCache, tag, payload);
        // isLoading() is read here and again below, so a footer state changed inside onBindData is
        // seen by the empty-view check.
        onBindData(response, tag, isLoading());

        // Only a response outside a load-more can bring up the empty view.
        if (!isLoading()) {
            if (showDataEmptyUI(response)) {
                // payload is the queue tag used to find the UI manager that shows the empty view.
                RequestTracker requestUiManager = getRequestUiManager(String.valueOf(payload));
                if (requestUiManager != null) {
                    StateViewProvider loadingManager = requestUiManager.getViewFactory();
                    if (loadingManager != null) {
                        loadingManager.createNetworkErrorView(getContentContainer(), getSpecialEmpetyData(response), getParms());
                    } else {
                        Logger.e("loadingManager is null cann't show emptyUI");
                    }
                } else {
                    Logger.e("requestUiManager is null cann't show emptyUI");
                }
            }
        }

        if (String.valueOf(payload).equals(getQueueStringTag())) {
            Logger.d(getQueueStringTag() + " map size " + getRequestMap(getQueueStringTag()).size());
            {
                // The spinner stops only when the request map for the queue tag is empty, so with
                // several requests on that tag it keeps spinning until that map has no entries.
                if (getRequestMap(getQueueStringTag()).size() == 0) {
                    if (mPtrLayout != null){
                        mPtrLayout.setRefreshing(false);
                    }
                }
            }
        }
    }

    protected void setDefaultQueuePullLoadingManager() {
        // Switches the "default" queue, used by the first load, to the pull-up/down loading
        // manager.
        setRequestQueueLoadingManagerByTag("default", LoadingMode.PULLUPDOWN);
    }

    /**
     * Does nothing while the inner adapter holds fewer than pageSzie items: with 7 items and a
     * page size of 10 no footer is shown. Otherwise it creates the FooterView on first use, sets
     * its state and scrolls to the last position so the footer is visible.
     */
    public void setFooterViewState(RecyclerView recyclerView, int pageSzie, FooterState footerState, View.OnClickListener clickListener) {
        if (mRecyclerViewHeaderAndFooterAdapter.getInnerAdapter().getItemCount() >= pageSzie) {
            if (mRecyclerViewHeaderAndFooterAdapter.getFooterCount() > 0) {
                FooterView view = (FooterView) mRecyclerViewHeaderAndFooterAdapter.getFooterView();
                view.setState(footerState);
                // The click listener is attached only for NetWorkError; other states leave the
                // view's listener unchanged.
                if (footerState == FooterState.NetWorkError) {
                    view.setOnClickListener(clickListener);
                }
                recyclerView.scrollToPosition(mRecyclerViewHeaderAndFooterAdapter.getItemCount() - 1);
            } else {
                FooterView view = new FooterView(getActivity());
                view.setState(footerState);

                if (footerState == FooterState.NetWorkError) {
                    view.setOnClickListener(clickListener);
                }
                mRecyclerViewHeaderAndFooterAdapter.addFooterView(view);
                recyclerView.scrollToPosition(mRecyclerViewHeaderAndFooterAdapter.getItemCount() - 1);
            }
        }
    }

    /**
     * 是否数据为空，决定显示空数据页面
     */
    public abstract boolean showDataEmptyUI(Object response);

    /**
     * The footer state is the only record of a load-more in progress. No footer, or an adapter
     * other than HeaderFooterHelper, counts as not loading.
     */
    private boolean isLoading() {
        FooterState state = getFooterViewState(mRecyclerView);
        return FooterState.Loading == state;
    }

    /**
     * 加载下一页数据
     */
    final void loadMore() {
        // The next page is requested on the list's queue tag in PULLUPDOWN mode, the same tag
        // whose failures stop the spinner.
        getNextPageData(getQueueStringTag(), LoadingMode.PULLUPDOWN);
    }

    protected int getPageIndex(int size) {
        return getPageIndex(size, PAGE_SIZE);
    }

    /**
     * Integer division plus one: 20 items with page size 10 gives 3, and 25 items also gives 3. A
     * pageSize of 0 throws ArithmeticException.
     */
    protected int getPageIndex(int size, int pageSize) {
        return (size / pageSize) + 1;
    }

    protected int getPageIndex(Collection<?> c) {
        // The size comes from CollectionUtils.size(c) and is divided by PAGE_SIZE.
        return getPageIndex(CollectionUtils.size(c), PAGE_SIZE);
    }

    protected int getPageIndex(Collection<?> c, int pageSize) {
        return getPageIndex(CollectionUtils.size(c), pageSize);
    }

    protected void setLoadMoreState(Collection<?> c) {
        // The result lands in isLoadOver, which the scroll listener reads to choose between
        // loadMore and TheEnd.
        setLoadOver(CollectionUtils.isLastPage(c, PAGE_SIZE));
    }

    protected void setLoadMoreState(Collection<?> c, int pageSize) {
        setLoadOver(CollectionUtils.isLastPage(c, pageSize));
    }

    public void setLoadOver(boolean isLoadOver) {
        this.isLoadOver = isLoadOver;
    }

    /**
     * Unlike the instance overload, this only changes an existing footer: it creates none, ignores
     * the item count and does not scroll.
     */
    public static void setFooterViewState(RecyclerView recyclerView,
                                          FooterState footerState) {
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        if (adapter == null || !(adapter instanceof HeaderFooterHelper)) {
            return;
        }
        HeaderFooterHelper headerAndFooterAdapter = (HeaderFooterHelper) adapter;
        if (headerAndFooterAdapter.getFooterCount() > 0) {
            ((FooterView) headerAndFooterAdapter.getFooterView()).setState(footerState);
        }
    }

    /**
     * Wraps the adapter with header and footer support and lays it out as a grid.
     *
     * @param spanCount number of columns
     * @param itemSpace dimension resource of the spacing between items
     */
    public void setRecyclerViewAdapter(RecyclerView.Adapter adapter, int spanCount, int itemSpace) {
        // The span lookup below reads this helper back from the RecyclerView.
        mRecyclerViewHeaderAndFooterAdapter = new HeaderFooterHelper(adapter);
        mRecyclerView.setAdapter(mRecyclerViewHeaderAndFooterAdapter);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), spanCount);
        HeaderSpanSizeLookup gridSpanSizeLookup = new HeaderSpanSizeLookup((HeaderFooterHelper) mRecyclerView.getAdapter(), gridLayoutManager.getSpanCount());
        gridLayoutManager.setSpanSizeLookup(gridSpanSizeLookup);
        mRecyclerView.setLayoutManager(gridLayoutManager);
        int space = getResources().getDimensionPixelSize(itemSpace);
        // addItemDecoration adds to any decoration already present, so each call of this method
        // stacks another spacing.
        mRecyclerView.addItemDecoration(new ItemDecoration(space));
    }

    /**
     * Spacing for the grid's columns: no top offset on the first row, right offset on every column
     * except the last.
     */
    public class ItemDecoration extends RecyclerView.ItemDecoration {

        /**
         * Pixel size taken from getDimensionPixelSize in setRecyclerViewAdapter.
         */
        private int space;

        public ItemDecoration(int space) {
            this.space = space;
        }

        @Override
        public void getItemOffsets(android.graphics.Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            int position = parent.getChildAdapterPosition(view);
            // Falls back to 2 columns when the layout manager is not a GridLayoutManager.
            int spanCount = parent.getLayoutManager() instanceof GridLayoutManager
                    ? ((GridLayoutManager) parent.getLayoutManager()).getSpanCount() : 2;
            outRect.left = 0;
            // RecyclerView zeroes the rect before each call, so the first row keeps a top of 0.
            if (position < 0 || position >= spanCount)
                outRect.top = space;
            // With 3 columns, positions 2 and 5 end a row and get right 0, while positions 0, 1, 3
            // and 4 get right = space.
            outRect.bottom = 0;
            // Every column except the last carries the gap to its right. For NO_POSITION (-1),
            // right becomes 0.
            if (position >= 0 && position % spanCount != spanCount - 1) {
                outRect.right = space;
            } else {
                outRect.right = 0;
            }
        }

    }
}
