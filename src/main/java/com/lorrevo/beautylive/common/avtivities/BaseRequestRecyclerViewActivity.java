/*
 * Base activity for a paged, pull-to-refresh list whose subclasses supply the first-load,
 * next-page and refresh requests plus data binding. The base wires the scroll listener and pull
 * layout, builds paging parameters, and tracks the end of data in isLoadOver. The footer view's
 * state doubles as the "page load in progress" flag: the scroll listener sets it to Loading before
 * requesting, onRefresh refuses to run while it is set, and onResponseSuccess passes it to
 * onBindData as isLoadMore. Responses tagged with getQueueStringTag end the refresh spinner.
 */
package com.lorrevo.beautylive.common.avtivities;

import android.graphics.Rect;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.VolleyError;
import com.lorrevo.beautylive.R;
import com.lorrevo.beautylive.widget.meituanptr.MeiTuanPullRefreshLayout;

import java.util.Collection;
import java.util.HashMap;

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

/**
 * abstract class for quickly define a recyclerView activity with load more.
 *
 */
public abstract class BaseRequestRecyclerViewActivity extends BaseRequestActivity implements OnRefreshListener {

    /**
     * Keys of the map built by getPageSizeParam; PAGE_SIZE is the default page length used by
     * getPageIndex and setLoadMoreState.
     */
    protected static final String PARAM_PAGE_INDEX = "pageIndex";
    protected static final String PARAM_PAGE_SIZE = "pageSize";
    protected static final int PAGE_SIZE = 10;

    @BindView (R.id.meituan_ptr_layout)
    MeiTuanPullRefreshLayout mPtrLayout;
    @BindView (R.id.recycler_view)
    RecyclerView mRecyclerView;

    private HeaderFooterHelper mRecyclerViewHeaderAndFooterAdapter = null;
    /**
     * True means no further page is requested; it starts true, so scrolling shows the TheEnd
     * footer until a subclass calls setLoadMoreState or setLoadOver.
     */
    boolean isLoadOver = true;


    @Override
    public void initViewEvents() {
        // The pull layout is looked up again here and may be null, which is why every later use
        // checks it; mRecyclerView must already be bound or the next line throws.
        mPtrLayout = ButterKnife.findById(this, R.id.meituan_ptr_layout);
        mRecyclerView.addOnScrollListener(mOnScrollListener);
        if (mPtrLayout != null) {
            mPtrLayout.setOnRefreshListener(this);

        }
    }

    public void initDataOnActivityCreated() {
    }


    @Override
    protected void initData(final Bundle savedInstanceState) {
        // The first load uses the "default" tag, not the queue tag, so its responses never stop
        // the refresh spinner.
        firstLoadData("default", LoadingMode.BACKGROUND);
    }


    public abstract void firstLoadData(final String tag, LoadingMode loadingMode);

    public abstract void getNextPageData(final String tag, LoadingMode loadingMode);

    public abstract void onRefreshData(String tag, LoadingMode loadingMode);


    /**
     * Values are sent as decimal strings, e.g. (2, 10) gives pageIndex "2" and pageSize "10".
     */
    public HashMap<String, String> getPageSizeParam(int pageIndex, int pageSize) {
        HashMap<String, String> param = new HashMap<>();
        param.put(PARAM_PAGE_INDEX, pageIndex + "");
        param.put(PARAM_PAGE_SIZE, pageSize + "");
        return param;
    }

    protected int getPageIndex(int collectionSise) {
        return getPageIndex(collectionSise, PAGE_SIZE);
    }

    protected int getPageIndex(int collectionSise, int pageSize) {
        // Integer division gives the next 1-based page from the items already held: 0 items gives
        // 1, 10 items with pageSize 10 gives 2, and 15 also gives 2, so a partial page is
        // requested again; a pageSize of 0 throws ArithmeticException.
        int pageIndex = collectionSise / pageSize + 1;
        return pageIndex;
    }

    protected int getPageIndex(Collection<?> collection) {
        return getPageIndex(CollectionUtils.sizeOf(collection), PAGE_SIZE);
    }

    protected int getPageIndex(Collection<?> collection, int pageSize) {
        return getPageIndex(CollectionUtils.sizeOf(collection), pageSize);
    }


    public String getQueueStringTag() {
        return "recyclerview";
    }


    /**
     * By default 10 items as 1 page, if collection size less than  PAGE_SIZE set load over true
     */
    public void setLoadMoreState(Collection<?> collection) {
        setLoadOver(CollectionUtils.sizeLessThan(collection, PAGE_SIZE));
    }

    /**
     * If collection size less than pageSize set load over true
     */
    protected void setLoadMoreState(Collection<?> collection, int pageSize) {
        setLoadOver(CollectionUtils.sizeLessThan(collection, pageSize));
    }

    public void setLoadOver(boolean isLoadOver) {
        this.isLoadOver = isLoadOver;
    }


    /**
     * 设置数据绑定，在第一次请求服务器时回调。在界面需要刷新时也会回调该方法
     */
    public abstract void onBindData(Object data, Object extra, boolean isLoadMore);

    public abstract boolean showDataEmptyUI(Object data);


    public void setRecyclerViewAdapter(RecyclerView.Adapter mPage, int column, int space) {
        // The caller's adapter is wrapped in HeaderFooterHelper, and all footer and item-count
        // logic below goes through that wrapper; space is a dimension resource id converted to
        // pixels, and each call adds another decoration to the view.
        mRecyclerViewHeaderAndFooterAdapter = new HeaderFooterHelper(mPage);
        mRecyclerView.setAdapter(mRecyclerViewHeaderAndFooterAdapter);
        GridLayoutManager grid = new GridLayoutManager(this, column);
        grid.setSpanSizeLookup(new HeaderSpanSizeLookup((HeaderFooterHelper) mRecyclerView.getAdapter(), grid.getSpanCount()));
        mRecyclerView.setLayoutManager(grid);
        int spaceDp = getResources().getDimensionPixelSize(space);
        mRecyclerView.addItemDecoration(new ItemDecoration(spaceDp));
    }

    /**
     * Single-column list form, for callers that need neither columns nor grid gaps.
     */
    public void setRecyclerViewAdapter(RecyclerView.Adapter mPage) {
        // Sets no decoration here, so gaps added by an earlier grid call stay on the view.
        mRecyclerViewHeaderAndFooterAdapter = new HeaderFooterHelper(mPage);
        mRecyclerView.setAdapter(mRecyclerViewHeaderAndFooterAdapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    /**
     * The space between grid items
     */
    public class ItemDecoration extends RecyclerView.ItemDecoration {
        private int space;

        public ItemDecoration(int space) {
            this.space = space;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            // Offsets assume two columns: positions 0 and 1 get no top gap and even positions get
            // a right gap, e.g. with space 8px position 0 gets right 8, top 0, and position 3 gets
            // top 8, right 0. Positions count the wrapped adapter, so headers shift the parity.
            int position = parent.getChildAdapterPosition(view);
            outRect.left = 0;
            if (position != 0 && position != 1) {
                outRect.top = space;
            }
            outRect.bottom = 0;
            if (position % 2 == 0) {
                outRect.right = space;
            } else {
                outRect.right = 0;
            }
        }
    }


    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    public static FooterState getFooterViewState(RecyclerView recyclerView) {
        // Only a HeaderFooterHelper with at least one footer is consulted; otherwise Normal is
        // reported, so isLoading is false before any footer exists.
        RecyclerView.Adapter header = recyclerView.getAdapter();
        if (header != null && header instanceof HeaderFooterHelper
                && ((HeaderFooterHelper) header).getFooterCount() > 0)
            return ((FooterView) ((HeaderFooterHelper) header).getFooterView()).getState();

        return FooterState.Normal;
    }

    /**
     * With no footer yet this does nothing; footers are created only by the instance overload
     * below.
     */
    public static void setFooterViewState(RecyclerView recyclerView, FooterState state) {
        RecyclerView.Adapter header = recyclerView.getAdapter();
        if (header != null && header instanceof HeaderFooterHelper
                && ((HeaderFooterHelper) header).getFooterCount() > 0)
            ((FooterView) ((HeaderFooterHelper) header).getFooterView()).setState(state);
    }

    public void setFooterViewState(RecyclerView recyclerView, int listSize, FooterState state,
                                   final View.OnClickListener listener) {
        // The footer is touched only when the inner adapter holds at least listSize items; the
        // scroll listener passes 10, so shorter lists get no footer and isLoading stays false for
        // them. setRecyclerViewAdapter must have run first, or the wrapper field is null.
        if (mRecyclerViewHeaderAndFooterAdapter.getInnerAdapter().getItemCount() >= listSize) {
            if (mRecyclerViewHeaderAndFooterAdapter.getFooterCount() > 0) {
                FooterView view = (FooterView) mRecyclerViewHeaderAndFooterAdapter.getFooterView();
                view.setState(state);
                // The listener is attached only for NetWorkError, and a listener set earlier is
                // not cleared for other states.
                if (state == FooterState.NetWorkError) {
                    view.setOnClickListener(listener);
                }
                // The last wrapped item is the footer, so scrolling there shows the new state.
                recyclerView.scrollToPosition(mRecyclerViewHeaderAndFooterAdapter.getItemCount() - 1);
            } else {
                // The first qualifying call creates and adds the footer; later calls reuse it
                // through the branch above.
                FooterView footer = new FooterView(this);
                footer.setState(state);
                if (state == FooterState.NetWorkError) {
                    footer.setOnClickListener(listener);
                }
                mRecyclerViewHeaderAndFooterAdapter.addFooterView(footer);
                recyclerView.scrollToPosition(mRecyclerViewHeaderAndFooterAdapter.getItemCount() - 1);
            }
        }
    }


    public boolean isLoadOver() {
        return isLoadOver;
    }

    /**
     * Page-load progress is read from the footer rather than kept in a separate flag.
     */
    private boolean isLoading() {
        FooterState state = getFooterViewState(mRecyclerView);
        return FooterState.Loading == state;
    }

    protected boolean isTopRefreshing() {
        if (mPtrLayout != null) {
            return mPtrLayout.isRefreshing();
        }
        return false;
    }


    final void loadMore() {
        // Next-page requests use the queue tag and PULLUPDOWN mode, so loadingManagerFactory gives
        // them a PullUpDownLoadingManager and their responses can stop the spinner.
        getNextPageData(getQueueStringTag(), LoadingMode.PULLUPDOWN);
    }

    /***
     * 加载下一页数据
     */
    private LoadMoreScrollListener mOnScrollListener = new LoadMoreScrollListener() {
        @Override
        public void onLoadNextPage(View view) {
            super.onLoadNextPage(view);
            if (!isLoadOver) {
                // No next page is requested while a pull-down refresh is running.
                if (!isTopRefreshing()) {
                    // The footer is set to Loading before the request, which is what makes
                    // onRefresh skip and onResponseSuccess treat the reply as a load-more.
                    setFooterViewState(mRecyclerView, 10, FooterState.Loading, null);
                    loadMore();
                }
            } else {
                // With loading over, reaching the end only shows TheEnd and requests nothing.
                setFooterViewState(mRecyclerView, 10, FooterState.TheEnd, null);
            }
        }
    };

    @Override
    protected StateViewProvider loadingManagerFactory(LoadingMode loadingMode) {
        // Only PULLUPDOWN gets the pull-up manager; other modes fall back to the parent's choice.
        if (loadingMode == LoadingMode.PULLUPDOWN) {
            return new PullUpDownLoadingManager(this);
        }
        return super.loadingManagerFactory(loadingMode);
    }

    protected MeiTuanPullRefreshLayout getPtrLayout() {
        return mPtrLayout;
    }

    @Override
    public int getContentLayout() {
        return R.layout.base_ptr_recyclerview_layout;
    }


    /**
     * 默认为pullUpDown 模式
     */
    protected void setDefaultQueuePullLoadingManager() {
        // Registers the "default" tag used by initData with the pull-up manager instead of its
        // usual one.
        setRequestQueueLoadingManagerByTag("default", LoadingMode.PULLUPDOWN);
    }

    /**
     * 下拉刷新
     */
    @Override
    public final void onRefresh() {
        // Skipped while the footer shows Loading, so a pull refresh never overlaps a page load;
        // the refresh spinner is then stopped.
        if (!isLoading()) {
            // Refresh requests use the queue tag, so their responses stop the spinner.
            onRefreshData(getQueueStringTag(), LoadingMode.PULLUPDOWN);
        } else if (mPtrLayout != null) {
            mPtrLayout.setRefreshing(false);
        }
    }


    @Override
    public void onResponseSuccess(Object response, boolean fromCache, Object tag, Object payload) {
        super.onResponseSuccess(response, fromCache, tag, payload);
        // isLoadMore is true when the footer still reads Loading as the response arrives, i.e. the
        // reply to loadMore.
        onBindData(response, tag, isLoading());

        // Empty UI is shown only for responses that are not load-mores; the state is read again
        // after onBindData, so a footer change made there alters this check. The tracker is found
        // under the payload's string form.
        if (!isLoading() && showDataEmptyUI(response)) {

            RequestTracker requestInfo = getRequestUiManager(payload+"");
            if (requestInfo != null) {
                StateViewProvider loadingManager = requestInfo.getViewFactory();
                if (loadingManager != null) {
                    // The network-error view is reused to show the empty state, fed with the
                    // subclass's special empty data and parameters.
                    loadingManager.createNetworkErrorView(getContentContainer(), getSpecialEmptyData(response), getParms());

                } else {
                    Logger.debug("loadingManager is null cann't show emptyUI");
                }

            } else {
                Logger.debug("requestUiManager is null cann't show emptyUI");
            }
        }

        // payload + "" turns a null payload into "null". The "default" tag used by initData never matches,
        // so only queue-tagged requests stop the spinner, and only once that queue has no pending
        // requests.
        if ((payload + "").equals(getQueueStringTag())) {
            Logger.info(getQueueStringTag() + " map size " + getRequestMap(getQueueStringTag()).size());
            // On success the spinner stops only once the queue has no pending requests left.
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
        // Unlike success, a failure stops the spinner at once, whether or not other queue requests
        // are still pending.
        if ((payload+"").equals(getQueueStringTag())) {
            if (mPtrLayout != null) {
                mPtrLayout.setRefreshing(false);
            }
        }

    }

    @Override
    public void onResponseCodeFailure(int code, String messageCn, String messageEn, Object tag, Object payload) {
        super.onResponseCodeFailure(code, messageCn, messageEn, tag, payload);
        // Server code failures end the spinner the same way as network failures.
        if ((payload+"").equals(getQueueStringTag())) {
            if (mPtrLayout != null) {
                mPtrLayout.setRefreshing(false);
            }
        }
    }
}
