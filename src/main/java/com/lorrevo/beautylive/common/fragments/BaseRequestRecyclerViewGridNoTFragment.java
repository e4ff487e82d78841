/*
 * Runs a paged grid list without pull-to-refresh. initData asks the subclass for the first page on
 * the "default" queue, setRecyclerViewAdapter wraps the subclass adapter in a HeaderFooterHelper
 * with grid spacing, and the scroll listener calls loadMore when the end is reached and more pages
 * remain. Page size is kept per instance in mPageSize and drives the footer threshold, the page
 * index, the last-page check and the parameters built by getPageSizeParam. The footer view's state
 * marks a load-more in progress, and through it onBindData learns whether a response belongs to a
 * load-more. isLoadOver, set by the subclass, decides between loading more and showing TheEnd.
 */
package com.lorrevo.beautylive.common.fragments;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.android.volley.VolleyError;
import com.lorrevo.beautylive.R;

import java.util.Collection;
import java.util.HashMap;

import unnamed.CollectionUtils;
import unnamed.LoadMoreScrollListener;
import unnamed.FooterState;
import unnamed.FooterView;
import unnamed.GridSpacingItemDecoration;
import unnamed.HeaderSpanSizeLookup;
import unnamed.HeaderFooterHelper;
import unnamed.LoadingMode;
import unnamed.StateViewProvider;
import unnamed.Logger;
import unnamed.PullUpDownLoadingManager;
import unnamed.RequestTracker;

/**
 * Extend this class to use PullUp load more grid recyclerview list.
 * Override firstLoadData and getNextPageData to get the first page and next page
 * Override onBindData to dispose the returned data.
 * call setRecyclerViewAdapter to set adapter
 */
public abstract class BaseRequestRecyclerViewGridNoTFragment extends BaseRequestFragment {
    /**
     * Default page size. setPageSize and setRecyclerViewAdapter change only the calling
     * instance's page size.
     */
    public static int PAGE_SIZE = 10;

    /**
     * Copied from PAGE_SIZE when the instance is built, so a later change to PAGE_SIZE affects
     * only fragments created afterwards.
     */
    private int mPageSize = PAGE_SIZE;

    /**
     * Keys used by getPageSizeParam.
     */
    protected static final String PARAM_PAGE_INDEX = "pageIndex";
    protected static final String PARAM_PAGE_SIZE = "pageSize";
    /**
     * Starts true, so until the subclass clears it, reaching the list end shows TheEnd and
     * requests nothing.
     */
    boolean isLoadOver = true;
    /**
     * Null until setRecyclerViewAdapter runs, and setFooterViewState dereferences it.
     */
    private HeaderFooterHelper mRecyclerViewHeaderAndFooterAdapter = null;
    private LoadMoreScrollListener mOnScrollListener = new LoadMoreScrollListener() {
        @Override
        public void onLoadNextPage(View view) {
            super.onLoadNextPage(view);
            if (!isLoadOver) {
                // The footer goes to Loading before the refresh check. Because isTopRefreshing()
                // here returns false, every end-of-list scroll with pages left calls loadMore.
                setFooterViewState(mRecyclerView, mPageSize, FooterState.Loading, null);
                if (!isTopRefreshing()) {
                    loadMore();
                }
            } else {
                setFooterViewState(mRecyclerView, mPageSize, FooterState.TheEnd, null);
            }
        }
    };

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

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
        if (headerAndFooterAdapter.getFooterCount() > 0) {
            // A footer that is not a FooterView fails the cast.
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
        return 2130968664;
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
    public void initData(Bundle savedInstanceState) {
        // The first page uses "default" in BACKGROUND mode, while loadMore uses
        // getQueueStringTag() in PULLUPDOWN mode.
        firstLoadData("default", LoadingMode.BACKGROUND);
    }

    @Override
    public void initViewEvents() {
        // Load-more can start only after this listener is attached.
        mRecyclerView.addOnScrollListener(mOnScrollListener);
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
        // No refresh layout exists here, so a refresh never holds back loadMore unless a subclass
        // overrides this.
        return false;
    }

    /**
     * you can add other cases to customise loading view
     */
    @Override
    protected StateViewProvider loadingManagerFactory(LoadingMode loadMode) {
        // loadMore passes PULLUPDOWN, so next-page requests get a PullUpDownLoadingManager; other
        // modes use the parent's factory.
        return loadMode == LoadingMode.PULLUPDOWN
                ? new PullUpDownLoadingManager(getActivity())
                : super.loadingManagerFactory(loadMode);
    }

    /**
     * isLoadMore is true when the footer showed Loading as the response arrived; data receives the
     * request tag.
     */
    public abstract void onBindData(Object response, Object data, boolean isLoadMore);

    /**
     * 刷新
     */
    public abstract void onRefreshData(String tag, LoadingMode BACKGROUND);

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

    @Override
    public void onResponseSuccess(Object response, boolean fromCache, Object tag, Object payload) {
        // isLoading() is read here and again below, so a footer state changed inside onBindData is
        // seen by the empty-view check.
        onBindData(response, tag, isLoading());

        // Only a response outside a load-more can bring up the empty view.
        if (!isLoading()) {
            if (showDataEmptyUI(response)) {
                // payload is the queue tag used to find the UI manager that shows the empty view.
                RequestTracker requestUiManager = getRequestUiManager(String.valueOf(payload));
                if(requestUiManager != null){
                    StateViewProvider loadingManager = requestUiManager.getViewFactory();
                    if( loadingManager != null){
                        loadingManager.createNetworkErrorView(getContentContainer(), getSpecialEmpetyData(response), getParms());
                    }else{
                        Logger.e("loadingManager is null cann't show emptyUI");
                    }
                }else{
                    Logger.e("requestUiManager is null cann't show emptyUI");
                }
            }
        }


        if (String.valueOf(payload).equals(getQueueStringTag())) {
            // For the list's queue tag this only logs the size of the request map.
            Logger.d(getQueueStringTag() + " map size " + getRequestMap(getQueueStringTag()).size());
        }
    }

    protected void setDefaultQueuePullLoadingManager() {
        // Switches the "default" queue, used for the first page, to the pull-up/down loading
        // manager.
        setRequestQueueLoadingManagerByTag("default", LoadingMode.PULLUPDOWN);
    }

    /**
     * Nothing happens while the inner adapter holds fewer than pageSzie items: 7 items with a page
     * size of 10 show no footer. Otherwise the FooterView is created on first use, its state is
     * set, and the list scrolls to its last position.
     */
    public void setFooterViewState(RecyclerView recyclerView, int pageSzie, FooterState footerState, View.OnClickListener clickListener) {
        if (mRecyclerViewHeaderAndFooterAdapter.getInnerAdapter().getItemCount() >= pageSzie) {
            if (mRecyclerViewHeaderAndFooterAdapter.getFooterCount() > 0) {
                FooterView view = (FooterView) mRecyclerViewHeaderAndFooterAdapter.getFooterView();
                view.setState(footerState);
                // Only NetWorkError attaches the click listener; other states leave the view's
                // listener as it was.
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

    private boolean isLoading() {
        // No helper adapter, or no footer yet, counts as not loading.
        FooterState state = getFooterViewState(mRecyclerView);
        return FooterState.Loading == state;
    }

    /**
     * 加载下一页数据
     */
    final void loadMore() {
        getNextPageData(getQueueStringTag(), LoadingMode.PULLUPDOWN);
    }

    protected int getPageIndex(int size) {
        return getPageIndex(size, mPageSize);
    }

    protected int getPageIndex(int size, int pageSize) {
        // 20 items with page size 10 give 3, and 25 items also give 3 by integer division. A
        // pageSize of 0 throws ArithmeticException.
        return (size / pageSize) + 1;
    }

    protected int getPageIndex(Collection<?> c) {
        return getPageIndex(CollectionUtils.size(c), mPageSize);
    }

    protected int getPageIndex(Collection<?> c, int pageSize) {
        return getPageIndex(CollectionUtils.size(c), pageSize);
    }

    /**
     * Builds the paging parameters as strings: page 2 of size 10 gives pageIndex "2" and pageSize
     * "10". Each call returns a new map.
     */
    protected HashMap<String, String> getPageSizeParam(int pageIndex, int pageSize) {
        HashMap<String, String> map = new HashMap<>();
        map.put(PARAM_PAGE_INDEX, "" + pageIndex);
        map.put(PARAM_PAGE_SIZE, "" + pageSize);
        return map;
    }

    public void setLoadMoreState(Collection<?> c) {
        // The result lands in isLoadOver, which the scroll listener reads.
        setLoadOver(CollectionUtils.isLastPage(c, mPageSize));
    }

    protected void setLoadMoreState(Collection<?> c, int pageSize) {
        setLoadOver(CollectionUtils.isLastPage(c, pageSize));
    }

    public void setLoadOver(boolean isLoadOver) {
        this.isLoadOver = isLoadOver;
    }

    public void setPageSize(int pageSize) {
        // Takes effect for later footer, page index and last-page checks; it leaves the adapter
        // and layout untouched.
        mPageSize = pageSize;
    }

    /**
     * Only updates an existing footer: it never creates one, ignores the item count and does not
     * scroll.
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
        // Passes this fragment's current page size.
        setRecyclerViewAdapter(adapter, spanCount, itemSpace, mPageSize);
    }


    public void setRecyclerViewAdapter(RecyclerView.Adapter adapter, int spanCount, int itemSpace, int pageSize) {
        // mPageSize is set first, so footer and paging checks use the new size.
        mPageSize = pageSize;
        mRecyclerViewHeaderAndFooterAdapter = new HeaderFooterHelper(adapter);
        mRecyclerView.setAdapter(mRecyclerViewHeaderAndFooterAdapter);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), spanCount);
        // The lookup gets the helper back from the RecyclerView, together with the grid's column
        // count.
        HeaderSpanSizeLookup gridSpanSizeLookup = new HeaderSpanSizeLookup((HeaderFooterHelper) mRecyclerView.getAdapter(), gridLayoutManager.getSpanCount());
        gridLayoutManager.setSpanSizeLookup(gridSpanSizeLookup);
        mRecyclerView.setLayoutManager(gridLayoutManager);
        int space = getResources().getDimensionPixelSize(itemSpace);
        // addItemDecoration stacks on any decoration already present, so each call adds another
        // spacing.
        mRecyclerView.addItemDecoration(new GridSpacingItemDecoration(spanCount, space, true));
    }

    /**
     * Spacing for two columns: no top offset on the first row, right offset on even positions.
     */
    public class ItemDecoration extends RecyclerView.ItemDecoration {

        private int space;

        public ItemDecoration(int space) {
            this.space = space;
        }

        @Override
        public void getItemOffsets(android.graphics.Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            int position = parent.getChildAdapterPosition(view);
            outRect.left = 0;
            // Assumes two columns whatever the grid's span count. NO_POSITION (-1) also gets top =
            // space.
            if (position != 0 && position != 1)
                outRect.top = space;
            outRect.bottom = 0;
            // In Java -1 % 2 is -1, so NO_POSITION gets right 0. Position 4 gets right = space and
            // position 5 gets 0.
            if (position % 2 == 0) {
                outRect.right = space;
            } else {
                outRect.right = 0;
            }
        }

    }
}
