/*
 * Scroll listener that calls onLoadNextPage when scrolling stops at the last item. onScrolled
 * records the last visible position for whichever layout manager is in use. onScrollStateChanged
 * compares that position with the item count once the list becomes idle. onLoadNextPage is an
 * empty hook for subclasses to override.
 */
package unnamed;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;

/**
 * recyclerView的滚动监听器，在滚动停止并且到达底部的时候回调加载下一页
 */
public class LoadMoreScrollListener extends RecyclerView.OnScrollListener {
    /**
     * Set on the first onScrolled call and never reset. The listener therefore assumes the
     * RecyclerView keeps the same kind of layout manager.
     */
    protected LayoutManagerType layoutManagerType;

    /**
     * Written by onScrolled and read by onScrollStateChanged. It stays 0 until the first scroll.
     */
    private int lastVisibleItemPosition;
    private int currentScrollState = 0;
    /**
     * Allocated once with the span count and refilled on every scroll.
     */
    private int[] lastPositions;

    /**
     * Reads index 0 first, so the array must not be empty. Example: [4, 7, 5] returns 7.
     */
    private int findMax(int[] lastPositions) {
        int max = lastPositions[0];
        for (int value : lastPositions) {
            if (value > max) {
                max = value;
            }
        }
        return max;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);

        currentScrollState = newState;
        final RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        int visibleItemCount = layoutManager.getChildCount();
        int totalItemCount = layoutManager.getItemCount();
        // Example: with 20 items and the last visible position at 19, 19 >= 19 fires once
        // scrolling is idle. An empty list has 0 children and never fires.
        if (visibleItemCount > 0 && currentScrollState == RecyclerView.SCROLL_STATE_IDLE
                && lastVisibleItemPosition >= totalItemCount - 1) {
            onLoadNextPage(recyclerView);
        }
    }

    /**
     * 加载下一页数据
     */
    public void onLoadNextPage(View view) {

    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        final RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();

        //判断LayoutManager的类型并缓存
        if (this.layoutManagerType == null) {
            // GridLayoutManager extends LinearLayoutManager, so a grid manager matches this first
            // test and is recorded as LinearLayout. Both answer findLastVisibleItemPosition the
            // same way.
            if (layoutManager instanceof LinearLayoutManager) {
                this.layoutManagerType = LayoutManagerType.LinearLayout;
            } else if (layoutManager instanceof GridLayoutManager) {
                this.layoutManagerType = LayoutManagerType.GridLayout;
            } else if (layoutManager instanceof StaggeredGridLayoutManager) {
                this.layoutManagerType = LayoutManagerType.StaggeredGridLayout;
            } else {
                // Any other layout manager throws on the first scroll.
                throw new RuntimeException("不是GridLayoutManager");
            }
        }

        switch (layoutManagerType) {
            case LinearLayout:
                LinearLayoutManager linearManager = (LinearLayoutManager) layoutManager;
                lastVisibleItemPosition = linearManager.findLastVisibleItemPosition();
                break;
            case GridLayout:
                GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
                lastVisibleItemPosition = gridLayoutManager.findLastVisibleItemPosition();
                break;
            case StaggeredGridLayout:
                StaggeredGridLayoutManager staggeredGridLayoutManager = (StaggeredGridLayoutManager) layoutManager;
                if (lastPositions == null) {
                    lastPositions = new int[staggeredGridLayoutManager.getSpanCount()];
                }
                // Each span fills its own slot with a last visible position, and the largest
                // counts. Example: 2 spans giving [18, 19] yield 19.
                staggeredGridLayoutManager.findLastVisibleItemPositions(lastPositions);
                lastVisibleItemPosition = findMax(lastPositions);
                break;

        }
    }
}
