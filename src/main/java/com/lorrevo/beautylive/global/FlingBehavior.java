/*
 * AppBarLayout behavior that adjusts nested flings. onNestedPreScroll records whether the last
 * pre-scroll moved down, and onNestedFling uses that to reverse a fling whose sign disagrees. It
 * also finds a RecyclerView tagged "scrollView" inside the scrolling target and caches it per
 * target. It then sets the consumed flag from how near the list is to its top before passing the
 * fling on.
 */
package com.lorrevo.beautylive.global;

import android.content.Context;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

public final class FlingBehavior extends AppBarLayout.Behavior
{

    public FlingBehavior()
    {
    }

    /**
     * Two-argument constructor that CoordinatorLayout uses when it creates a behavior named in a
     * layout attribute.
     */
    public FlingBehavior(Context context, AttributeSet attributeset)
    {
        super(context, attributeset);
    }

    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorlayout, AppBarLayout appbarlayout, View view, int dx, int dy, 
            int consumed[], int type)
    {
        super.onNestedPreScroll(coordinatorlayout, appbarlayout, view, dx, dy, consumed, type);
        boolean flag;
        // dy of 0 counts as not scrolling down.
        if(dy > 0)
            flag = true;
        else
            flag = false;
        scrollingDown = flag;
    }

    @Override
    public boolean onNestedFling(CoordinatorLayout coordinatorlayout, AppBarLayout appbarlayout, View view, float velocityX, float velocityY, 
            boolean consumed)
    {
        float f2;
        // Reverse the fling when its direction disagrees with the last scroll direction
        if(velocityY > 0.0F && !scrollingDown || velocityY < 0.0F && scrollingDown)
            f2 = -1F * velocityY;
        else
            f2 = velocityY;
        // The tag lookup is repeated only when the target view changes; otherwise the cached
        // RecyclerView, or null, is reused.
        if(view != lastView)
        {
            scrollView = (RecyclerView)view.findViewWithTag("scrollView");
            lastView = view;
        }
        if(scrollView != null)
        {
            int i;
            android.support.v7.widget.RecyclerView.LayoutManager layoutmanager = scrollView.getLayoutManager();
            // The span count is the threshold below: 3 for a three-column grid and 1 for linear or
            // other managers.
            if(layoutmanager instanceof GridLayoutManager)
                i = ((GridLayoutManager)layoutmanager).getSpanCount();
            else
            if(layoutmanager instanceof LinearLayoutManager)
                i = 1;
            else
                i = 1;
            View view1 = scrollView.getChildAt(0);
            // Compares the adapter position of the first attached child with the span count. In a
            // three-span grid, position 2 gives consumed false, while position 10 gives true and
            // overrides the incoming flag.
            if(scrollView.getChildAdapterPosition(view1) <= i)
                consumed = false;
            else
                consumed = true;
        }
        // Only the vertical velocity may be flipped; velocityX passes through unchanged.
        return super.onNestedFling(coordinatorlayout, appbarlayout, view, velocityX, f2, consumed);
    }

    /**
     * Set by onNestedPreScroll, which runs before the fling in a gesture; it starts false.
     */
    private boolean scrollingDown;
    private View lastView;
    private RecyclerView scrollView;
}
