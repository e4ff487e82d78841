/*
 * Clears the two views bound into a fragment so it no longer holds them. unbind works once per
 * instance.
 */
package com.lorrevo.beautylive.common.fragments;

import butterknife.Unbinder;

public class BaseRequestRecyclerViewGridFragment$$ViewBinder$InnerUnbinder<T extends BaseRequestRecyclerViewGridFragment>
        implements Unbinder {
    private T target;

    protected BaseRequestRecyclerViewGridFragment$$ViewBinder$InnerUnbinder(
            T target) {
        this.target = target;
    }

    @Override
    public final void unbind() {
        // A second call throws, because the first call set target to null.
        if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
        unbind(this.target);
        this.target = null;
    }

    protected void unbind(T target) {
        target.mPtrLayout = null;
        target.mRecyclerView = null;
    }
}
