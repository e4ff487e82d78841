/*
 * Clears the fragment's refresh-layout and RecyclerView fields. It drops its target after the
 * first unbind(), so a second unbind() throws IllegalStateException; subclasses can extend
 * unbind(T) to clear more fields.
 */
package com.lorrevo.beautylive.common.fragments;

import butterknife.Unbinder;

public class BaseRequestRecyclerViewListFragment$$ViewBinder$InnerUnbinder<T extends BaseRequestRecyclerViewListFragment> implements Unbinder {
  private T target;

  protected BaseRequestRecyclerViewListFragment$$ViewBinder$InnerUnbinder(T target) {
    this.target = target;
  }

  @Override
  public final void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    unbind(target);
    target = null;
  }

  protected void unbind(T target) {
    target.mPtrLayout = null;
    target.mRecyclerView = null;
  }
}
