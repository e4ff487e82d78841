/*
 * Builds one ImageView per item, up to nine, from a NineGridViewAdapter and places them in rows of
 * square cells. setAdapter derives the column and row counts from the item count and starts
 * loading each image through the static loader shared by every instance. onMeasure derives the
 * cell size from the width and sizes the height from the row count; onLayout places each child by
 * row and column. An empty or missing item list hides the view.
 */
package com.lorrevo.beautylive.widget.nineimage;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

/**
 * Shows up to nine images: one image spans the width, four form a 2x2 grid, others a 3-column
 * grid. Images are loaded by the loader set for all grids with setImageLoader.
 */
public class NineGridView extends ViewGroup {
    private static final int MAX_SIZE = 9;
    /**
     * Static and shared by every grid. Grids whose adapter is set while it is null show no images.
     */
    private static ImageLoader mImageLoader;

    private NineGridViewAdapter mAdapter;
    private int gridSpacing;
    private int columnCount;
    private int rowCount;
    private int gridSize;

    public NineGridView(Context context) {
        this(context, null);
    }

    public NineGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        gridSpacing = (int) (3 * context.getResources().getDisplayMetrics().density);
    }

    public static void setImageLoader(ImageLoader imageLoader) {
        mImageLoader = imageLoader;
    }

    public static ImageLoader getImageLoader() {
        return mImageLoader;
    }

    public NineGridViewAdapter getAdapter() {
        return mAdapter;
    }

    public void setAdapter(NineGridViewAdapter adapter) {
        mAdapter = adapter;
        removeAllViews();
        final List images = adapter == null ? null : adapter.getImages();
        if (images == null || images.isEmpty()) {
            setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);
        int count = Math.min(images.size(), MAX_SIZE);
        // Examples: 4 items give 2 columns, 5 give 3, 2 give 2, and 12 are cut to 9, which gives
        // 3.
        columnCount = count == 4 ? 2 : Math.min(count, 3);
        // Ceiling division: 5 items in 3 columns give (5 + 3 - 1) / 3 = 2 rows.
        rowCount = (count + columnCount - 1) / columnCount;
        for (int i = 0; i < count; i++) {
            ImageView imageView = adapter.generateImageView(getContext());
            // Copied into a final local so each click handler reports its own position.
            final int index = i;
            imageView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // mAdapter is read at click time, so the click goes to whichever adapter is
                    // set then.
                    mAdapter.onImageItemClick(getContext(), NineGridView.this, index, images);
                }
            });
            addView(imageView, generateDefaultLayoutParams());
            if (mImageLoader != null) {
                mImageLoader.displayImage(adapter.getImageUrl(images.get(i)), imageView);
            }
        }
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = 0;
        int totalWidth = width - getPaddingLeft() - getPaddingRight();
        if (getChildCount() > 0) {
            // Example: a 320 px inner width with 6 px spacing gives (320 - 12) / 3 = 102 px cells,
            // while a single image gets half the width, 160 px.
            gridSize = getChildCount() == 1 ? totalWidth / 2 : (totalWidth - gridSpacing * 2) / 3;
            for (int i = 0; i < getChildCount(); i++) {
                getChildAt(i).measure(MeasureSpec.makeMeasureSpec(gridSize, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(gridSize, MeasureSpec.EXACTLY));
            }
            // The height covers rowCount cells and rowCount - 1 gaps: 2 rows of 102 px with a 6 px
            // gap give 210 px plus padding.
            height = gridSize * rowCount + gridSpacing * (rowCount - 1) + getPaddingTop() + getPaddingBottom();
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            // For example, child 4 with 3 columns lands at row 1, column 1.
            int row = i / columnCount;
            int column = i % columnCount;
            int left = getPaddingLeft() + (gridSize + gridSpacing) * column;
            int top = getPaddingTop() + (gridSize + gridSpacing) * row;
            getChildAt(i).layout(left, top, left + gridSize, top + gridSize);
        }
    }
}
