/*
 * Adds gaps between cells in a two-column grid. Positions come from the adapter the RecyclerView
 * holds, which setRecyclerViewAdapter makes the header/footer wrapper, so header items shift the
 * even/odd pattern. With space 8, position 2 gets top 8 and right 8, and position 3 gets top 8 and
 * right 0.
 */
package com.lorrevo.beautylive.common.fragments;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;


public class BaseRequestRecyclerViewFragment$ItemDecoration extends RecyclerView.ItemDecoration {
    final BaseRequestRecyclerViewFragment fragment;

    private int space;

    public BaseRequestRecyclerViewFragment$ItemDecoration(BaseRequestRecyclerViewFragment fragment, int space) {
        super();
        this.fragment = fragment;
        this.space = space;
    }

    // two-column spacing: top gap from the second row on, right gap on even positions
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int pos = parent.getChildAdapterPosition(view);
        outRect.left = 0;
        if (pos != 0 && pos != 1) {
            outRect.top = space;
        }
        outRect.bottom = 0;
        if (pos % 2 == 0) {
            outRect.right = space;
        } else {
            outRect.right = 0;
        }
    }
}
