/*
 * Clears the recycler view bound into a fragment. unbind works once, and a second call throws
 * because the first call set target to null.
 */
package com.lorrevo.beautylive.common.fragments;

import butterknife.Unbinder;

public class BaseRequestRecyclerViewGridNoTFragment$$ViewBinder$InnerUnbinder<T extends BaseRequestRecyclerViewGridNoTFragment>
        implements Unbinder {
    private T target;

    protected BaseRequestRecyclerViewGridNoTFragment$$ViewBinder$InnerUnbinder(
            T target) {
        this.target = target;
    }

    @Override
    public final void unbind() {
        if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
        unbind(this.target);
        this.target = null;
    }

    /**
     * Subclasses can override this to clear more fields.
     */
    protected void unbind(T target) {
        target.mRecyclerView = null;
    }
}
