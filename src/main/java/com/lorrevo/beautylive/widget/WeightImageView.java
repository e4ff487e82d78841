/*
 * Image view that can keep a fixed width-to-height ratio given by two integer weights from XML.
 * When exactly one side is fixed by the parent, onMeasure derives an exact size for the other side
 * from it. Otherwise it measures as a plain image view.
 */
package com.lorrevo.beautylive.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.lorrevo.beautylive.R;

public class WeightImageView extends ImageView {
    /**
     * -1 means unset; both weights must be above 0 for the ratio to apply.
     */
    private int widthWeight = -1;
    private int heightWeight = -1;

    public WeightImageView(Context context) {
        // Chains to the three-argument constructor with null attrs and default style 0, so every
        // path reads the attributes once.
        this(context, null);
    }

    public WeightImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WeightImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs, defStyleAttr, 0);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public WeightImageView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        readAttributes(context, attrs, defStyleAttr, defStyleRes);
    }

    private void readAttributes(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.WeightImageView, defStyleAttr, defStyleRes);
        // Index 0 is the width weight and index 1 the height weight, both defaulting to -1.
        widthWeight = typedArray.getInteger(0, -1);
        heightWeight = typedArray.getInteger(1, -1);
        typedArray.recycle();
    }

    private void setHeightWeight(int heightWeight) {
        // Redraws only when the value actually changes.
        if (this.heightWeight != heightWeight) {
            this.heightWeight = heightWeight;
            invalidate();
        }
    }

    private void setWidthWeight(int widthWeight) {
        if (widthWeight != this.widthWeight) {
            this.widthWeight = widthWeight;
            invalidate();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        if (widthWeight > 0 && heightWeight > 0) {
            // Only one side may be EXACTLY; with both sides fixed or neither, the specs pass
            // through unchanged.
            if ((widthMode == MeasureSpec.EXACTLY || heightMode == MeasureSpec.EXACTLY) &&
                    !(widthMode == MeasureSpec.EXACTLY && heightMode == MeasureSpec.EXACTLY)) {
                if (MeasureSpec.EXACTLY == widthMode) {
                    // Integer division rounds down: width 300 with weights 16:9 gives 300*9/16 =
                    // 168.
                    int height = widthSize * heightWeight / widthWeight;
                    heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
                } else {
                    int width = heightSize * widthWeight / heightWeight;
                    widthMeasureSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
                }
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
