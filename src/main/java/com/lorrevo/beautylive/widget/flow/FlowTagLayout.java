/*
 * Mirrors a ListAdapter as child views, and every data change rebuilds all children from scratch
 * through getView. setAdapter moves the observer from the old adapter to the new one, so only the
 * current adapter can trigger rebuilds. Placing the children is left to FlowLayout.
 */
package com.lorrevo.beautylive.widget.flow;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.widget.ListAdapter;

import com.lorrevo.beautylive.widget.FlowLayout;

/**
 * Lays out the views of a list adapter as tags (as FlowLayout places its children), and rebuilds
 * them whenever the adapter's data changes.
 */
public class FlowTagLayout extends FlowLayout {
    private ListAdapter mAdapter;
    /**
     * A change and an invalidation are handled the same way: the whole set of children is rebuilt.
     */
    private final DataSetObserver mObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            reloadData();
        }

        @Override
        public void onInvalidated() {
            reloadData();
        }
    };

    public FlowTagLayout(Context context) {
        super(context);
    }

    public FlowTagLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FlowTagLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ListAdapter getAdapter() {
        return mAdapter;
    }

    public void setAdapter(ListAdapter adapter) {
        if (mAdapter != null) {
            mAdapter.unregisterDataSetObserver(mObserver);
        }
        // Children are cleared before the null check, so setting a null adapter leaves the layout
        // empty.
        removeAllViews();
        mAdapter = adapter;
        if (mAdapter != null) {
            mAdapter.registerDataSetObserver(mObserver);
            reloadData();
        }
    }

    private void reloadData() {
        removeAllViews();
        for (int i = 0; i < mAdapter.getCount(); i++) {
            // Passing null as convertView means the adapter creates a fresh view for every item on
            // each reload.
            addView(mAdapter.getView(i, null, this));
        }
    }
}
