/*
 * FrameLayout that scrolls its content smoothly with a Scroller. smoothScrollTo starts a 300 ms
 * scroll from wherever the previous one was headed, then invalidates. The framework calls
 * computeScroll on each draw, which moves the view to the scroller's current offset and asks for
 * another frame until the scroll finishes. After that the scroll listener is told.
 */
package com.lorrevo.beautylive.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.Scroller;

import unnamed.Logger;
import unnamed.ScrollListener;

public class CustomFrameLayoutWithScoller extends FrameLayout {
    private final static String TAG = CustomFrameLayoutWithScoller.class.getSimpleName();
    Scroller scroller;
    /**
     * startX and startY are only stored and returned by their accessors; the scrolling does not
     * read them.
     */
    private int startX;
    private int startY;
    
    
    ScrollListener scrollListener;
    
    public CustomFrameLayoutWithScoller(Context context) {
        this(context, null);
    }

    public CustomFrameLayoutWithScoller(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomFrameLayoutWithScoller(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initScroller(context, attrs, defStyleAttr, 0);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public CustomFrameLayoutWithScoller(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initScroller(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Only the context is used to build the scroller.
     */
    private void initScroller(final Context context,
                              final AttributeSet attrs,
                              final int defStyleAttr,
                              final int defStyleRes) {
        scroller = new Scroller(context);
    }

    public void smoothScrollTo(int dx, int dy) {
        //设置startX、startY、dx、dy
        scroller.startScroll(scroller.getFinalX(), scroller.getFinalY(), dx, dy, 300);
        invalidate();
    }
    
    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.getCurrX(), scroller.getCurrY());
            Logger.infoTagged(TAG, "currentXY:(" + scroller.getCurrX() + "," + scroller.getCurrY() + ")" );
            postInvalidate();
        } else {
            // computeScrollOffset returns false on each draw after the scroll ends, so onScrollEnd
            // runs on every such draw while a listener is set.
            if(scrollListener != null) {
                scrollListener.onScrollEnd();
            }
        }
        super.computeScroll();
    }
    public int getStartX() {
        return startX;
    }

    public void setStartX(int startX) {
        this.startX = startX;
    }

    public int getStartY() {
        return startY;
    }

    public void setStartY(int startY) {
        this.startY = startY;
    }

    public void setScrollListener(ScrollListener scrollListener) {
        this.scrollListener = scrollListener;
    }
    
}
