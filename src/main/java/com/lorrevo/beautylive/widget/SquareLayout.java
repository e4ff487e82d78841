/*
 * Measures itself as a square whose side comes from whichever dimension the parent fixes exactly,
 * then measures its children to that square.
 */
package com.lorrevo.beautylive.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * 固定宽高1:1的RelativeLayout
 */
public class SquareLayout extends RelativeLayout {
    public SquareLayout(final Context context) {
        super(context);
    }

    public SquareLayout(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareLayout(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);

        // Stays 0 when neither dimension is exact, for example both wrap_content, so the layout
        // collapses to 0 by 0.
        int finalSize = 0;

        if (widthMode == MeasureSpec.EXACTLY && heightMode == MeasureSpec.EXACTLY) {
            // Both fixed: the smaller side wins, so 300 wide and 500 tall gives a 300 square.
            finalSize = Math.min(width, height);
        } else if (widthMode != MeasureSpec.EXACTLY) {
            if (heightMode == MeasureSpec.EXACTLY) {
                finalSize = height;
            }
        } else {
            finalSize = width;
        }

        // Children are measured against the square, not against the original specs.
        widthMeasureSpec = MeasureSpec.makeMeasureSpec(finalSize, MeasureSpec.EXACTLY);
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(finalSize, MeasureSpec.EXACTLY);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(finalSize, finalSize);

    }

}
