/*
 * Extends RecyclerView with two behaviours driven by shared state. On every scroll, checkLoadMore
 * calls onLoadMore once the last adapter position is visible. It then sets the loading flag, so
 * later scrolls stay quiet until setLoadingFinished or setLoadMoreEnable clears it. An adapter
 * observer keeps the empty view in step with the item count, showing either the list or the empty
 * view, never both.
 */
package com.lorrevo.beautylive.widget.loadmorelist;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

/**
 * RecyclerView that asks its listener for more items when the last item comes into view (while
 * load-more is enabled and no load is running), and shows an empty view while it has no items.
 */
public class LoadMoreRecycleView extends RecyclerView {

    /** Asked for the next page. */
    public interface OnLoadMoreListener {
        void onLoadMore();
    }

    private OnLoadMoreListener loadMoreListener;
    private boolean loadMoreEnable;
    /**
     * True from the moment onLoadMore is called until the caller clears it. It stops repeated
     * calls while the user keeps scrolling at the bottom.
     */
    private boolean loading;
    private View emptyView;

    /**
     * Only change, insert and remove notifications refresh the empty view. Range-changed and move
     * notifications leave the item count as it is.
     */
    private final AdapterDataObserver emptyObserver = new AdapterDataObserver() {
        @Override
        public void onChanged() {
            updateEmptyView();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            updateEmptyView();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            updateEmptyView();
        }
    };

    public LoadMoreRecycleView(Context context) {
        this(context, null);
    }

    public LoadMoreRecycleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoadMoreRecycleView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                checkLoadMore();
            }
        });
    }

    @Override
    public void setAdapter(Adapter adapter) {
        // The observer is detached from the previous adapter first, so that adapter no longer
        // toggles the empty view.
        Adapter old = getAdapter();
        if (old != null) {
            old.unregisterAdapterDataObserver(emptyObserver);
        }
        super.setAdapter(adapter);
        if (adapter != null) {
            adapter.registerAdapterDataObserver(emptyObserver);
        }
        updateEmptyView();
    }

    public void setLoadMoreListener(OnLoadMoreListener loadMoreListener) {
        this.loadMoreListener = loadMoreListener;
    }

    public boolean isLoadMoreEnable() {
        return loadMoreEnable;
    }

    public void setLoadMoreEnable(boolean loadMoreEnable) {
        this.loadMoreEnable = loadMoreEnable;
        // Changing the enabled state also drops any pending load, so the next scroll to the end
        // can fire again.
        this.loading = false;
    }

    /** Called when the adapter's data changed: the running load (if any) is over. */
    public void setLoadingFinished() {
        loading = false;
    }

    public View getEmptyView() {
        return emptyView;
    }

    public void setEmptyView(View emptyView) {
        this.emptyView = emptyView;
        updateEmptyView();
    }

    private void updateEmptyView() {
        if (emptyView == null) {
            return;
        }
        // A missing adapter counts as empty. The list and the empty view are then shown one at a
        // time.
        boolean empty = getAdapter() == null || getAdapter().getItemCount() == 0;
        emptyView.setVisibility(empty ? VISIBLE : GONE);
        setVisibility(empty ? GONE : VISIBLE);
    }

    private void checkLoadMore() {
        if (!loadMoreEnable || loading || loadMoreListener == null || getAdapter() == null) {
            return;
        }
        LayoutManager layoutManager = getLayoutManager();
        // Only LinearLayoutManager and its subclasses (such as GridLayoutManager) are checked; any
        // other manager never triggers load-more.
        if (!(layoutManager instanceof LinearLayoutManager)) {
            return;
        }
        int last = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
        // findLastVisibleItemPosition returns -1 when nothing is visible, hence the >= 0 test.
        // Example: with 20 items, the load fires once position 19 is on screen.
        if (last >= 0 && last >= getAdapter().getItemCount() - 1) {
            loading = true;
            loadMoreListener.onLoadMore();
        }
    }
}
