/*
 * Clears the two views bound into a BaseRequestListViewFragment, mPtrLayout and mListView, when
 * unbind() is called. It then drops its target, so a second unbind() throws IllegalStateException
 * instead of clearing again.
 */
package com.lorrevo.beautylive.common.fragments;

import butterknife.Unbinder;

public class BaseRequestListViewFragment$$ViewBinder$InnerUnbinder<T extends BaseRequestListViewFragment> implements Unbinder {
    private T target;

    protected BaseRequestListViewFragment$$ViewBinder$InnerUnbinder(T target) {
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
        target.mListView = null;
    }
}
