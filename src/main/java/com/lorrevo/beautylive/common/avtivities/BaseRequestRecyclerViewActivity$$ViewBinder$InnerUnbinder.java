package com.lorrevo.beautylive.common.avtivities;

import butterknife.Unbinder;

/**
 * Clears the views bound by the view binder.
 *
 * @param <T> The target activity class.
 */
@SuppressWarnings({ "unchecked", "rawtypes" })
public class BaseRequestRecyclerViewActivity$$ViewBinder$InnerUnbinder<T extends BaseRequestRecyclerViewActivity> implements Unbinder {
  private T target;

  protected BaseRequestRecyclerViewActivity$$ViewBinder$InnerUnbinder(T target) {
    this.target = target;
  }

  @Override public final void unbind() {
    // A second unbind throws. target is cleared afterwards so the activity is no longer held.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    unbind(target);
    target = null;
  }

  protected void unbind(T target) {
    target.mPtrLayout = null;
    target.mRecyclerView = null;
  }
}
