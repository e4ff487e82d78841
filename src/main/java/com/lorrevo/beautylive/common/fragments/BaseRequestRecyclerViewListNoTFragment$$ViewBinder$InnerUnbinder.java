/*
 * Clears the fragment's RecyclerView field. It drops its target after the first unbind(), so a
 * repeated unbind() throws IllegalStateException; subclasses may extend unbind(T).
 */
package com.lorrevo.beautylive.common.fragments;

import butterknife.Unbinder;

public class BaseRequestRecyclerViewListNoTFragment$$ViewBinder$InnerUnbinder<T extends BaseRequestRecyclerViewListNoTFragment> implements Unbinder {
  private T target;

  protected BaseRequestRecyclerViewListNoTFragment$$ViewBinder$InnerUnbinder(T target) {
    this.target = target;
  }

  @Override
  public final void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    unbind(target);
    target = null;
  }

  protected void unbind(T target) {
    target.mRecyclerView = null;
  }
}
