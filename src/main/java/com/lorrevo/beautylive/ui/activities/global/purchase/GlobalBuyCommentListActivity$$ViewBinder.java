/*
 * Binds views for the comment list activity. It swaps in a CommentListUnbinder, lets the base
 * binder bind the shared list views, then looks up layout_container and stores it in the
 * activity's containerLayout field.
 */
package com.lorrevo.beautylive.ui.activities.global.purchase;

import android.view.View;

import butterknife.Unbinder;

import com.lorrevo.beautylive.R;
import com.lorrevo.beautylive.common.avtivities.BaseRequestRecyclerViewListNoTActivity$$ViewBinder;

import butterknife.internal.Finder;
import unnamed.CommentListUnbinder;

public class GlobalBuyCommentListActivity$$ViewBinder<T extends GlobalBuyCommentListActivity> extends BaseRequestRecyclerViewListNoTActivity$$ViewBinder<T>
{
  @Override
  protected CommentListUnbinder<T> createUnbinder(T target) {
    return new CommentListUnbinder(target);
  }

  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    CommentListUnbinder unbinder = (CommentListUnbinder) super.bind(finder, target, source);
    View view;
    // The field description becomes part of Butter Knife's error message if the required view is
    // missing from the layout.
    view = finder.findRequiredView(source, R.id.layout_container, "field 'containerLayout'");
    target.containerLayout = finder.castView(view, R.id.layout_container, "field 'containerLayout'");
    return unbinder;
  }
}
