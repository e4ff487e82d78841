/*
 * Binds ExtensionAppDialog's close icon: it finds the icon by id, keeps it on the unbinder and
 * gives it a click listener made from this binder and the dialog.
 */
package com.lorrevo.beautylive.widget;

import android.view.View;

import butterknife.Unbinder;

import com.lorrevo.beautylive.R;

import unnamed.ExtensionAppDialogModeClickListener;
import unnamed.ExtensionAppDialogUnbinder;
import butterknife.internal.ViewBinder;
import butterknife.internal.Finder;

public class ExtensionAppDialog$$ViewBinder<T extends ExtensionAppDialog> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    ExtensionAppDialogUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The view is required, so bind fails if the layout lacks the close icon; no field is set,
    // only the listener.
    view = finder.findRequiredView(source, R.id.activity_rule_dialog_close_icon, "method 'onClickMode'");
    unbinder.button = view;
    view.setOnClickListener(new ExtensionAppDialogModeClickListener(this, target));
    return unbinder;
  }

  protected ExtensionAppDialogUnbinder<T> createUnbinder(
      T target) {
    return new ExtensionAppDialogUnbinder<T>(target);
  }
}
