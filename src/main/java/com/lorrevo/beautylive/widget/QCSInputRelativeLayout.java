/*
 * Detects the soft keyboard opening or closing by watching this layout's height change while its
 * width stays the same, and reports each detected change to a registered listener. The screen
 * height read in the constructor sets the threshold. The measure specs saved in onMeasure are
 * reused to re-measure after a report.
 */
package com.lorrevo.beautylive.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Display;
import android.widget.RelativeLayout;

import unnamed.OnSizeChangedListener;

public class QCSInputRelativeLayout extends RelativeLayout {
    protected OnSizeChangedListener sizeChangedListener;
    private int measuredWidth, measuredHeight;
    private boolean keyboardShown = false;
    private int screenWidth, screenHeight;

    public QCSInputRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // This constructor needs an Activity context; any other context fails the cast.
        final Activity activity = (Activity) context;
        Display display = activity.getWindowManager().getDefaultDisplay();
        screenWidth = display.getWidth();
        screenHeight = display.getHeight();
    }

    public QCSInputRelativeLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        screenHeight = context.getResources().getDisplayMetrics().heightPixels;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Keeps the raw measure specs, not decoded sizes, for the re-measure in onSizeChanged.
        measuredWidth = widthMeasureSpec;
        measuredHeight = heightMeasureSpec;
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {

        if (sizeChangedListener != null) {
            // Skips the first layout, where the old size is 0, and any change that also alters the
            // width.
            if (w == oldw && oldw != 0 && oldh != 0) {
                // Test for Keyboards
                if (h < oldh && (Math.abs(h - oldh) > (screenHeight * 1 / 4))) {
                    keyboardShown = true;
                } else if (h > oldh &&
                        (Math.abs(h - oldh) > (screenHeight * 1 / 4))) {
                    keyboardShown = false;
                } else {
                    // Smaller height changes are ignored and the listener is not called.
                    return;
                }

                sizeChangedListener.onSizeChanged(keyboardShown, oldh, h);
                measure(measuredWidth - w + getWidth(), measuredHeight - h + getHeight());
            }

        }
    }

    public void setOnSizeChangedListenner(OnSizeChangedListener sizeListener) {
        sizeChangedListener = sizeListener;
    }
}
