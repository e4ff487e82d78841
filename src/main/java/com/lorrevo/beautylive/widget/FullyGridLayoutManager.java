/*
 * A grid layout manager that sizes the RecyclerView to its content by measuring the items itself.
 * onMeasure calls measureItem for each position. measureItem borrows the item view from the
 * recycler, measures it, writes its size with margins into the shared measuredSize array and
 * recycles the view. onMeasure then sums item sizes along the orientation and takes the size on
 * the other side from the first item.
 */
package com.lorrevo.beautylive.widget;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;


public class FullyGridLayoutManager extends GridLayoutManager {

    /**
     * Reused for every item: [0] holds the width and [1] the height, both including margins. If an
     * item can't be measured, the previous item's values stay in it.
     */
    private int[] measuredSize = new int[2];

    public FullyGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    public FullyGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }

    /**
     * An index past the item count, or any exception, leaves result untouched. The exception is
     * only printed.
     */
    private void measureItem(RecyclerView.Recycler recycler, int index, int widthSpec, int heightSpec, int[] result) {
        if (index < getItemCount()) {
            try {
                View view = recycler.getViewForPosition(index);
                if (view != null) {
                    RecyclerView.LayoutParams p = (RecyclerView.LayoutParams) view.getLayoutParams();
                    view.measure(
                            ViewGroup.getChildMeasureSpec(widthSpec, getPaddingLeft() + getPaddingRight(), p.width),
                            ViewGroup.getChildMeasureSpec(heightSpec, getPaddingTop() + getPaddingBottom(), p.height));
                    result[0] = view.getMeasuredWidth() + p.leftMargin + p.rightMargin;
                    result[1] = view.getMeasuredHeight() + p.bottomMargin + p.topMargin;
                    recycler.recycleView(view);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
        int widthMode = View.MeasureSpec.getMode(widthSpec);
        int heightMode = View.MeasureSpec.getMode(heightSpec);
        int widthSize = View.MeasureSpec.getSize(widthSpec);
        int heightSize = View.MeasureSpec.getSize(heightSpec);

        int width = 0;
        int height = 0;

        int numCount = getItemCount();
        int spanCount = getSpanCount();

        // add up one item per row (or column) along the orientation; the other side takes the first item's size
        for (int i = 0; i < numCount; i++) {
            measureItem(recycler, i, View.MeasureSpec.makeMeasureSpec(i, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(i, View.MeasureSpec.UNSPECIFIED), measuredSize);
            // Example: vertical, spanCount 3, seven items. Rows start at i = 0, 3 and 6, so with
            // items 100 px tall the height is 300, and the width is item 0's width.
            if (getOrientation() == OrientationHelper.HORIZONTAL) {
                width = (i % spanCount == 0) ? width + measuredSize[0] : width;
                height = (i == 0 ? measuredSize[1] : height);

            } else {
                height = (i % spanCount == 0) ? height + measuredSize[1] : height;
                width = (i == 0 ? measuredSize[0] : width);
            }
        }

        // Only EXACTLY replaces the computed size. AT_MOST and UNSPECIFIED keep the summed size as
        // it is, which is 0 by 0 when there are no items.
        switch (widthMode) {
            case View.MeasureSpec.EXACTLY:
                width = widthSize;
            default:
                break;
        }
        switch (heightMode) {
            case View.MeasureSpec.EXACTLY:
                height = heightSize;
            default:
                break;
        }

        setMeasuredDimension(width, height);
    }
}
