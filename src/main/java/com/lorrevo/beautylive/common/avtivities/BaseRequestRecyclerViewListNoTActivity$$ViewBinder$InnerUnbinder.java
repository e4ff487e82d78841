/*
 * Keeps the activity its ViewBinder filled, and on unbind clears the bound RecyclerView field.
 */
package com.lorrevo.beautylive.common.avtivities;

import butterknife.Unbinder;

public class BaseRequestRecyclerViewListNoTActivity$$ViewBinder$InnerUnbinder<T extends com.lorrevo.beautylive.common.avtivities.BaseRequestRecyclerViewListNoTActivity> implements Unbinder {
  private T target;

  public BaseRequestRecyclerViewListNoTActivity$$ViewBinder$InnerUnbinder(T target) {
    this.target = target;
  }

  @Override
  public final void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    unbind(target);
    // Nulling target makes a second unbind fail at the check above instead of clearing the field
    // twice.
    target = null;
  }

  public void unbind(T target) {
    target.mRecyclerView = null;
  }
}
