/*
 * Binds a CommonAlertDialog's views: the message text, the left and right buttons and the window's
 * content root are found by id and stored on the dialog. Both buttons also get click listeners and
 * are recorded on the unbinder.
 */
package com.lorrevo.beautylive.widget;

import android.view.View;

import butterknife.Unbinder;

import com.lorrevo.beautylive.R;

import unnamed.CommonAlertDialogLeftClickListener;
import unnamed.CommonAlertDialogRightClickListener;
import unnamed.CommonAlertDialogUnbinder;
import butterknife.internal.ViewBinder;
import butterknife.internal.Finder;

public class CommonAlertDialog$$ViewBinder<T extends CommonAlertDialog> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    CommonAlertDialogUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.content_tv, "field 'mMsgTv'");
    target.mMsgTv = finder.castView(view, R.id.content_tv, "field 'mMsgTv'");
    view = finder.findRequiredView(source, R.id.left_btn, "field 'mLeftBtn' and method 'onClick'");
    target.mLeftBtn = finder.castView(view, R.id.left_btn, "field 'mLeftBtn'");
    // Each button's view is stored on the unbinder and given a listener made from this binder and
    // the target.
    unbinder.leftButton = view;
    view.setOnClickListener(new CommonAlertDialogLeftClickListener(this, target));
    view = finder.findRequiredView(source, R.id.right_btn, "field 'mRightBtn' and method 'onClick'");
    target.mRightBtn = finder.castView(view, R.id.right_btn, "field 'mRightBtn'");
    unbinder.rightButton = view;
    view.setOnClickListener(new CommonAlertDialogRightClickListener(this, target));
    // android.R.id.content is the platform's content frame, so mRootView is the container that
    // holds the inflated layout.
    view = finder.findRequiredView(source, android.R.id.content, "field 'mRootView'");
    target.mRootView = view;
    return unbinder;
  }

  protected CommonAlertDialogUnbinder<T> createUnbinder(
      T target) {
    return new CommonAlertDialogUnbinder<T>(target);
  }
}
