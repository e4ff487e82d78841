/*
 * Clears the two views bound into a BaseRequestRecyclerViewFragment, mPtrLayout and mRecyclerView,
 * when unbind() is called. It then drops its target, so a second unbind() throws
 * IllegalStateException instead of clearing again.
 */
package com.lorrevo.beautylive.common.fragments;

import butterknife.Unbinder;

public class BaseRequestRecyclerViewFragment$$ViewBinder$InnerUnbinder<T extends BaseRequestRecyclerViewFragment> implements Unbinder {
    private T target;

    protected BaseRequestRecyclerViewFragment$$ViewBinder$InnerUnbinder(T target) {
        this.target = target;
    }

    @Override
    public final void unbind() {
        if(this.target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.unbind(this.target);
            this.target = null;
        }
    }

    protected void unbind(T target) {
        target.mPtrLayout = null;
        target.mRecyclerView = null;
    }
}
