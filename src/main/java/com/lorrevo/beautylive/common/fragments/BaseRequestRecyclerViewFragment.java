/*
 * Base for fragments that show request results in a pull-to-refresh RecyclerView grid, whose
 * adapter is wrapped in a HeaderFooterHelper that holds a FooterView. initData starts the first
 * load on the "default" queue. A pull calls onRefreshData, and the scroll listener
 * BaseRequestRecyclerViewFragment$1 calls loadMore, which calls getNextPageData; both use the
 * getQueueStringTag() queue in PULLUPDOWN mode. The footer's FooterState serves as the load-more
 * flag, with Loading meaning a page is pending. setRecyclerViewAdapter must run before the
 * instance setFooterViewState, which dereferences the wrapper it creates.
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

import android.support.v7.widget.RecyclerView;
import unnamed.CollectionUtils;
import unnamed.FooterState;
import unnamed.FooterView;
import unnamed.HeaderFooterHelper;
import unnamed.HeaderSpanSizeLookup;
import unnamed.LoadMoreScrollListener;
import unnamed.LoadingMode;
import unnamed.Logger;
import unnamed.OnRefreshListener;
import unnamed.PullUpDownLoadingManager;
import unnamed.RequestTracker;
import unnamed.StateViewProvider;

public abstract class BaseRequestRecyclerViewFragment extends BaseRequestFragment implements AdapterView.OnItemClickListener, OnRefreshListener {

    protected static final int PAGE_SIZE = 10;

    @BindView(R.id.meituan_ptr_layout)
    MeiTuanPullRefreshLayout mPtrLayout;

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    /**
     * Package-private so the scroll listener can read it. It starts true, so no next page is
     * requested until a subclass calls setLoadMoreState or setLoadOver(false).
     */
    boolean isLoadOver = true;

    private HeaderFooterHelper mRecyclerViewHeaderAndFooterAdapter = null;
    private LoadMoreScrollListener mOnScrollListener = new BaseRequestRecyclerViewFragment$1(this);

    /**
     * This static form works on whatever adapter the view holds. It does nothing unless that
     * adapter is a HeaderFooterHelper that already has a footer, and it never creates one.
     */
    public static void setFooterViewState(RecyclerView aListView, FooterState status) {
        HeaderFooterHelper headerFooterAdapter = null;
        RecyclerView.Adapter warpAdapter = aListView.getAdapter();
        if (warpAdapter != null && warpAdapter instanceof HeaderFooterHelper) {
            headerFooterAdapter = (HeaderFooterHelper) warpAdapter;
        }

        if (headerFooterAdapter != null && headerFooterAdapter.getFooterCount() > 0) {
            FooterView footerView = (FooterView) headerFooterAdapter.getFooterView();
            footerView.setState(status);
        }
    }

    /**
     * Returns Normal when there is no wrapper or no footer. The instance setFooterViewState only
     * adds a footer once the inner adapter holds a full page, so until then the list never reads
     * as loading.
     */
    public static FooterState getFooterViewState(RecyclerView aListView) {
        FooterState result = FooterState.Normal;
        HeaderFooterHelper headerFooterAdapter = null;
        RecyclerView.Adapter warpAdapter = aListView.getAdapter();
        if (warpAdapter != null && warpAdapter instanceof HeaderFooterHelper) {
            headerFooterAdapter = (HeaderFooterHelper) warpAdapter;
        }

        if (headerFooterAdapter != null && headerFooterAdapter.getFooterCount() > 0) {
            FooterView footerView = (FooterView) headerFooterAdapter.getFooterView();
            result = footerView.getState();
        }

        return result;
    }

    /**
     * The footer state is the only load-more flag here, and the response callbacks of this class
     * never move it out of Loading. A subclass has to set another state, or pulls stay ignored and
     * onBindData keeps receiving isLoadingMore true.
     */
    private boolean isLoading() {

        FooterState footerState = getFooterViewState(mRecyclerView);

        if (FooterState.Loading == footerState)
            return true;
        return false;
    }

    @Override
    protected int getContentLayout() {
        return R.layout.base_ptr_recyclerview_layout;
    }

    @Override
    protected void initData(Bundle parms) {

        firstLoadData("default", LoadingMode.BACKGROUND);
    }

    @Override
    protected void initViewEvents() {

        // Reassigns mPtrLayout from the activity's view tree, replacing the bound field. The
        // result can be null, which is why each use of mPtrLayout is null-checked.
        mPtrLayout = (MeiTuanPullRefreshLayout) ButterKnife.findById(getActivity(), R.id.meituan_ptr_layout);

        mRecyclerView.addOnScrollListener(mOnScrollListener);

        if (mPtrLayout != null) {
            mPtrLayout.setOnRefreshListener(this);
        }
    }

    public void initDataOnActivityCreated() {

    }

    ;

    @Override
    public final void onRefresh() {

        // A pull is ignored while the footer shows Loading, so a refresh can't overlap a pending
        // page.
        if (!isLoading())
            onRefreshData(getQueueStringTag(), LoadingMode.PULLUPDOWN);
    }

    public abstract void onRefreshData(String tag, LoadingMode mode);

    @Override
    public void onResponseSuccess(Object response, boolean fromCache, Object tag, Object payload) {
        super.onResponseSuccess(response, fromCache, tag, payload);
        // The footer state is read here for onBindData and again in the empty-state check after
        // it. A subclass that changes the footer while binding therefore changes which branch
        // runs.
        onBindData(response, tag, isLoading());

        //控制无数据时 显示空UI的提示
        if (!isLoading() && showDataEmptyUI(response)) {
            RequestTracker requestTracker = getRequestUiManager(String.valueOf(payload));
            if (requestTracker != null) {
                StateViewProvider stateViewProvider = requestTracker.getViewFactory();
                if (stateViewProvider != null)
                    stateViewProvider.createNetworkErrorView(getContentContainer(), getSpecialEmpetyData(response), getParms());
                else
                    Logger.debug("loadingManager is null cann't show emptyUI");
            } else {
                Logger.debug("requestUiManager is null cann't show emptyUI");
            }
        }

        if (String.valueOf(payload).equals(getQueueStringTag())) {
            Logger.info(getQueueStringTag() + " map size " + getRequestMap(getQueueStringTag()).size());
            // The spinner stops only once the queue's request map is empty, so it keeps running
            // while another request for that queue is still listed.
            if (getRequestMap(getQueueStringTag()).size() == 0) {
                if (mPtrLayout != null)
                    mPtrLayout.setRefreshing(false);
            }
        }
    }

    @Override
    public void onResponseFailure(VolleyError error, Object tag, Object payload) {
        super.onResponseFailure(error, tag, payload);

        // Failures on the paging queue stop the spinner at once and leave the footer state
        // unchanged.
        if (String.valueOf(payload).equals(getQueueStringTag())) {
            if (mPtrLayout != null) {
                mPtrLayout.setRefreshing(false);
            }
        }
    }

    @Override
    public void onResponseCodeFailure(int code, String messageCn, String messageEn, Object tag, Object payload) {
        super.onResponseCodeFailure(code, messageCn, messageEn, tag, payload);

        if (String.valueOf(payload).equals(getQueueStringTag())) {
            if (mPtrLayout != null) {
                mPtrLayout.setRefreshing(false);
            }
        }
    }

    public abstract boolean showDataEmptyUI(Object data);

    public abstract void onBindData(Object data, Object extrParms, boolean isLoadingMore);

    public abstract void firstLoadData(String queueTag, LoadingMode mode);

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }

    protected boolean isTopRefreshing() {
        return mPtrLayout != null ? mPtrLayout.isRefreshing() : false;
    }

    /**
     * Package-private and final so the scroll listener can call it. It only issues the request,
     * because the listener has already set the footer to Loading.
     */
    final void loadMore() {

        getNextPageData(getQueueStringTag(), LoadingMode.PULLUPDOWN);
    }

    public abstract void getNextPageData(String queueTag, LoadingMode mode);

    @Override
    protected StateViewProvider loadingManagerFactory(LoadingMode mode) {

        if (mode == LoadingMode.PULLUPDOWN) {
            return new PullUpDownLoadingManager(getActivity());
        }
        return super.loadingManagerFactory(mode);
    }


    protected void setDefaultQueuePullLoadingManager() {
        setRequestQueueLoadingManagerByTag("default", LoadingMode.PULLUPDOWN);
    }

    public String getQueueStringTag() {
        return "listview";
    }


    protected void setLoadMoreState(Collection<?> list) {
        setLoadOver(CollectionUtils.isLastPage(list, PAGE_SIZE));
    }

    protected void setLoadMoreState(Collection<?> list, int pageSize) {
        setLoadOver(CollectionUtils.isLastPage(list, pageSize));
    }

    protected int getPageIndex(Collection<?> list) {
        return getPageIndex(CollectionUtils.sizeOf(list), PAGE_SIZE);
    }

    protected int getPageIndex(Collection<?> list, int pageSize) {
        return getPageIndex(CollectionUtils.sizeOf(list), pageSize);
    }

    protected int getPageIndex(int count) {
        return getPageIndex(count, PAGE_SIZE);
    }

    protected int getPageIndex(int count, int pageSize) {
        // Gives the next page to fetch, counting from 1: 0 items gives 1, and 25 items with size
        // 10 gives 3. A pageSize of 0 throws ArithmeticException.
        return count / pageSize + 1;
    }

    public boolean isLoadOver() {
        return isLoadOver;
    }

    public void setLoadOver(boolean isLoadOver) {
        this.isLoadOver = isLoadOver;
    }

    public void setRecyclerViewAdapter(RecyclerView.Adapter adapter, int spanCount, int spaceResId) {
        // Each call replaces the wrapper, so a footer added to an earlier wrapper is lost and the
        // next setFooterViewState creates a new one.
        mRecyclerViewHeaderAndFooterAdapter = new HeaderFooterHelper(adapter);

        mRecyclerView.setAdapter(mRecyclerViewHeaderAndFooterAdapter);

        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), spanCount);
        HeaderSpanSizeLookup lookup = new HeaderSpanSizeLookup(((HeaderFooterHelper) mRecyclerView.getAdapter()), layoutManager.getSpanCount());

        layoutManager.setSpanSizeLookup(lookup);
        mRecyclerView.setLayoutManager(layoutManager);

        // spaceResId names a dimension resource, turned into whole pixels here. Each call adds
        // another decoration, and RecyclerView sums their offsets, so a second call doubles the
        // gaps.
        int space = getResources().getDimensionPixelSize(spaceResId);
        mRecyclerView.addItemDecoration(new BaseRequestRecyclerViewFragment$ItemDecoration(this, space));
    }

    public void setFooterViewState(RecyclerView aListView, int pageSize, FooterState status, View.OnClickListener onClickListener) {
        // Nothing happens while the inner adapter holds fewer than pageSize items: with a page of
        // 10, 7 items get no footer, while 10 items do.
        if (mRecyclerViewHeaderAndFooterAdapter.getInnerAdapter().getItemCount() >= pageSize) {
            if (mRecyclerViewHeaderAndFooterAdapter.getFooterCount() > 0) {
                FooterView footerView = (FooterView) mRecyclerViewHeaderAndFooterAdapter.getFooterView();
                footerView.setState(status);
                // Only the network-error state takes the click listener; other states leave any
                // earlier listener in place.
                if (status == FooterState.NetWorkError) {
                    footerView.setOnClickListener(onClickListener);
                }
                aListView.scrollToPosition(mRecyclerViewHeaderAndFooterAdapter.getItemCount() - 1);
            } else {
                // The first call with enough items creates and adds the footer, and later calls
                // reuse it through the branch above.
                FooterView footerView = new FooterView(getActivity());
                footerView.setState(status);
                if (status == FooterState.NetWorkError) {
                    footerView.setOnClickListener(onClickListener);
                }
                mRecyclerViewHeaderAndFooterAdapter.addFooterView(footerView);
                aListView.scrollToPosition(mRecyclerViewHeaderAndFooterAdapter.getItemCount() - 1);
            }
        }
    }
}
