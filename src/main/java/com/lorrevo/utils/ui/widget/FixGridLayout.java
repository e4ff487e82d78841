/*
 * Lays out the views an adapter supplies in rows of equal-width cells and grows tall enough for
 * every row instead of scrolling. setAdapter registers a data observer, so each adapter change
 * runs reload, which drops all children and creates new ones from getView. Measure and layout then
 * walk the children in index order, with the column given by index % numColumns. Both passes
 * divide the inner width by numColumns, so the column count must be at least 1.
 */
package com.lorrevo.utils.ui.widget;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;

/**
 * Non-scrolling grid of a fixed number of equal-width columns, filled from a list adapter and
 * tall enough for all its rows.
 */
public class FixGridLayout extends ViewGroup {
    private ListAdapter adapter;
    /**
     * Defaults to three columns; setNumColumns only asks for a new layout and keeps the current
     * children.
     */
    private int numColumns = 3;
    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            reload();
        }
    };

    public FixGridLayout(Context context) {
        super(context);
    }

    public FixGridLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNumColumns(int numColumns) {
        this.numColumns = numColumns;
        requestLayout();
    }

    public void setAdapter(ListAdapter adapter) {
        // The old adapter is unregistered first so that its changes no longer rebuild this view.
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(observer);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(observer);
        }
        reload();
    }

    private void reload() {
        removeAllViews();
        if (adapter == null) {
            return;
        }
        for (int i = 0; i < adapter.getCount(); i++) {
            // A null convert view is passed, so every reload builds new rows and none are
            // recycled.
            addView(adapter.getView(i, null, this));
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // Integer division: a width of 300 with 10 padding on each side and 3 columns gives 280 /
        // 3 = 93, which leaves 1 pixel unused at the right.
        int cellWidth = (width - getPaddingLeft() - getPaddingRight()) / numColumns;
        int height = getPaddingTop() + getPaddingBottom();
        int rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.measure(MeasureSpec.makeMeasureSpec(cellWidth, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
            // A row ends at its last column or at the last child; 7 children in 3 columns close
            // rows at indexes 2, 5 and 6, so three row heights are added.
            if (i % numColumns == numColumns - 1 || i == getChildCount() - 1) {
                height += rowHeight;
                rowHeight = 0;
            }
        }
        // The summed height is fitted to the parent's height spec by resolveSize, while the width
        // is the spec size whatever its mode.
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int cellWidth = (r - l - getPaddingLeft() - getPaddingRight()) / numColumns;
        int top = getPaddingTop();
        int rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // With the example numbers, index 4 in 3 columns sits in column 1, at paddingLeft +
            // 93.
            int left = getPaddingLeft() + (i % numColumns) * cellWidth;
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
            // Only a full row moves top down; a partial last row has nothing after it to move.
            if (i % numColumns == numColumns - 1) {
                top += rowHeight;
                rowHeight = 0;
            }
        }
    }
}
