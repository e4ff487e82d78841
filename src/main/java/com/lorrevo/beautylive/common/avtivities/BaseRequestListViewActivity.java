/*
 * Drives a paged list: initData makes the first load on the "default" queue, a pull-down calls
 * onRefreshData and a scroll to the end calls getNextPageData, both tagged "listview" by
 * getQueueStringTag. Each successful reply reaches onBindData together with whether a load-more
 * was running; replies whose payload matches the list tag hide the footer and stop the refresh
 * spinner. After binding a page a subclass calls setLoadMoreState, which sets isLoadOver and so
 * decides whether the next scroll to the end loads more.
 */
package com.lorrevo.beautylive.common.avtivities;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;

import com.android.volley.VolleyError;
import com.nostra13.universalimageloader.core.listener.PauseOnScrollListener;
import com.lorrevo.beautylive.R;
import com.lorrevo.beautylive.widget.meituanptr.MeiTuanPullRefreshLayout;

import java.util.Collection;
import java.util.HashMap;

import unnamed.CollectionUtils;
import unnamed.LoadMoreFooterView;
import unnamed.LoadingMode;
import unnamed.LoggingImageLoader;
import unnamed.Logger;
import unnamed.OnRefreshListener;
import unnamed.PullUpDownLoadingManager;
import unnamed.RequestTracker;
import unnamed.ScreenUtils;
import unnamed.StateViewProvider;

/**
 * Activity twin of BaseRequestListViewFragment: base for a pull-to-refresh ListView page. Load-more starts when scrolling stops on the last row.
 * The footer view shows it, and the footer's status also serves as the flag that keeps refresh and
 * load-more from running together.
 */
public abstract class BaseRequestListViewActivity extends BaseRequestActivity implements AbsListView.OnScrollListener, AdapterView.OnItemClickListener, OnRefreshListener {

    /**
     * Default page size for setLoadMoreState and getPageIndex when a subclass passes none.
     */
    protected static final int PAGE_SIZE = 10;

    ListView mListView;
    MeiTuanPullRefreshLayout mPtrLayout;

    protected LoadMoreFooterView mFooterView;

    /**
     * Both are full screen width; the footer is swapped between these rather than removed, so
     * pl_hide leaves it in the list at one dp high.
     */
    protected AbsListView.LayoutParams pl_show;
    protected AbsListView.LayoutParams pl_hide;

    /**
     * Starts true, so no load-more happens until a subclass reports, through setLoadMoreState or
     * setLoadOver, that more pages exist.
     */
    private boolean isLoadOver = true;

    @Override
    protected int getContentLayout() {
        return R.layout.base_ptr_listview_layout;
    }

    @Override
    protected void initData(Bundle parms) {
        // The first load uses the "default" queue, not the list tag, so its replies skip the
        // footer and spinner reset in the response handlers.
        firstLoadData("default", LoadingMode.BACKGROUND);
    }

    @Override
    protected void initViewEvents() {
        // Runs from BaseActivity.onCreate after the content layout is inflated, so these ids
        // resolve.
        mListView = (ListView) findViewById(R.id.list_view);
        mPtrLayout = (MeiTuanPullRefreshLayout) findViewById(R.id.meituan_ptr_layout);
        mFooterView = new LoadMoreFooterView(this);
        pl_show = new AbsListView.LayoutParams(ScreenUtils.getScreenWidth(), AbsListView.LayoutParams.WRAP_CONTENT);
        pl_hide = new AbsListView.LayoutParams(ScreenUtils.getScreenWidth(), ScreenUtils.dpToPx(1d));
        mFooterView.setLayoutParams(pl_hide);
        mListView.setOnItemClickListener(this);
        mListView.setOverScrollMode(ListView.OVER_SCROLL_NEVER);
        // The footer counts as a list row, which onScrollStateChanged relies on when it compares
        // the last visible position with getCount.
        mListView.addFooterView(mFooterView);
        mListView.setDividerHeight(0);

        mPtrLayout.setOnRefreshListener(this);

        // Pauses image loading while scrolling and flinging, and passes scroll events on to this
        // activity so onScrollStateChanged still runs.
        mListView.setOnScrollListener(new PauseOnScrollListener(LoggingImageLoader.getInstance(), true, true, this));
    }

    @Override
    public final void onRefresh() {

        // A pull-down is ignored while the footer reports a load-more in progress.
        if (!mFooterView.isLoading())
            onRefreshData(getQueueStringTag(), LoadingMode.PULLUPDOWN);
    }

    public abstract void onRefreshData(String tag, LoadingMode mode);

    @Override
    public void onResponseSuccess(Object response, boolean fromCache, Object tag, Object payload) {
        super.onResponseSuccess(response, fromCache, tag, payload);
        // Must run before the footer status is reset below, or subclasses would never see
        // isLoadingMore as true.
        onBindData(response, tag, mFooterView.isLoading());

        //控制无数据时 显示空UI的提示
        if (!mFooterView.isLoading() && showDataEmptyUI(response)) {
            // The tracker is looked up by the payload as a string.
            RequestTracker requestTracker = getRequestUiManager(String.valueOf(payload));
            if (requestTracker != null) {
                StateViewProvider stateViewProvider = requestTracker.getViewFactory();
                if (stateViewProvider != null)
                    stateViewProvider.createNetworkErrorView(getContentContainer(), getSpecialEmptyData(response), getParms());
                else
                    Logger.debug("loadingManager is null cann't show emptyUI");
            } else {
                Logger.debug("requestUiManager is null cann't show emptyUI");
            }
        }

        // Replies on other queues leave the footer and spinner alone.
        if (String.valueOf(payload).equals(getQueueStringTag())) {
            mFooterView.setStatus(0);
            mFooterView.setLayoutParams(pl_hide);
            Logger.info(getQueueStringTag() + " map size " + getRequestMap(getQueueStringTag()).size());
            // The spinner stops only once no requests remain under the list tag; with two pending,
            // the first reply leaves it running.
            if (getRequestMap(getQueueStringTag()).size() == 0) {
                if (mPtrLayout != null) {
                    mPtrLayout.setRefreshing(false);
                }
            }
        }
    }

    @Override
    public void onResponseFailure(VolleyError error, Object tag, Object payload) {
        super.onResponseFailure(error, tag, payload);

        // Unlike success, failure stops the spinner at once, whatever is still pending.
        if (String.valueOf(payload).equals(getQueueStringTag())) {
            mFooterView.setStatus(0);
            mFooterView.setLayoutParams(pl_hide);
            if (mPtrLayout != null) {
                mPtrLayout.setRefreshing(false);
            }
        }
    }

    @Override
    public void onResponseCodeFailure(int code, String messageCn, String messageEn, Object tag, Object payload) {
        super.onResponseCodeFailure(code, messageCn, messageEn, tag, payload);

        // A reply carrying an error code is handled like a network failure.
        if (String.valueOf(payload).equals(getQueueStringTag())) {
            mFooterView.setStatus(0);
            mFooterView.setLayoutParams(pl_hide);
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

    /**
     * False when the layout holds no refresh view.
     */
    protected boolean isTopRefreshing() {
        return mPtrLayout != null ? mPtrLayout.isRefreshing() : false;
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {

        if (scrollState == SCROLL_STATE_IDLE) {
            // Example: 10 rows plus the footer give a count of 11, so load-more starts when
            // position 10, the footer, is the last one visible.
            if (view.getLastVisiblePosition() == (view.getCount() - 1)) {
                // Status 2 is set by loadMore, so a second idle event during a load does not send
                // another request.
                if (mFooterView.getStatus() != 2) {
                    if (!isLoadOver) {
                        // Keeps load-more from overlapping a pull-down refresh.
                        if (!isTopRefreshing())
                            loadMore();
                    }
                }
            }
        }
    }

    private void loadMore() {
        // Set before the request so the guard in onScrollStateChanged sees it immediately.
        mFooterView.setStatus(2);
        mFooterView.setLayoutParams(pl_show);
        getNextPageData(getQueueStringTag(), LoadingMode.PULLUPDOWN);
    }

    public abstract void getNextPageData(String queueTag, LoadingMode mode);

    @Override
    protected StateViewProvider loadingManagerFactory(LoadingMode mode) {

        // Pull-up/down loads get their own state manager; other modes keep the base choice.
        if (mode == LoadingMode.PULLUPDOWN) {
            return new PullUpDownLoadingManager(this);
        }
        return super.loadingManagerFactory(mode);
    }

    protected void setDefaultQueuePullLoadingManager() {
        // Switches the "default" queue used by the first load to the pull-up/down manager.
        setRequestQueueLoadingManagerByTag("default", LoadingMode.PULLUPDOWN);
    }

    public String getQueueStringTag() {
        return "listview";
    }


    public ListView getListView() {
        return mListView;
    }

    /**
     * Both values are sent as strings.
     */
    public HashMap<String, String> getPageSizeParam(int pageIndex, int pageSize) {
        HashMap<String, String> param = new HashMap<String, String>();
        param.put("pageIndex", pageIndex + "");
        param.put("pageSize", pageSize + "");
        return param;
    }

    protected void setLoadMoreState(Collection<?> list) {
        // Whether the list is the last page is judged against PAGE_SIZE; a subclass with another
        // size uses the overload below.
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
        // Examples with page size 10: 0 items give page 1, 20 give page 3, and 25 also give page 3
        // because of integer division.
        return count / pageSize + 1;
    }

    public boolean isLoadOver() {
        return isLoadOver;
    }

    public void setLoadOver(boolean isLoadOver) {
        this.isLoadOver = isLoadOver;
    }

    protected void setListViewDivider(Drawable drawable, int hight) {
        mListView.setDivider(drawable);
        mListView.setDividerHeight(hight);
    }
}
