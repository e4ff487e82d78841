package com.lorrevo.beautylive.ui.activities;

import android.view.View;

import butterknife.Unbinder;

import com.lorrevo.beautylive.R;

import butterknife.internal.Finder;
import unnamed.SelectTagCancelClickListener;
import unnamed.SelectTagUnbinder;
import butterknife.internal.ViewBinder;

/**
 * Binds the annotated views and click handlers of {@link SelectTagActivity}.
 */
public class SelectTagActivity$$ViewBinder<T extends SelectTagActivity> implements ViewBinder {

  protected SelectTagUnbinder<T> createUnbinder(T target) {
    return new SelectTagUnbinder<>(target);
  }

  /**
   * Finds and assigns the annotated views of the target.
   *
   * @param target Target activity for view binding.
   * @param source The root view for view searching.
   */
  public Unbinder bindViews(Finder finder, T target, Object source) {
    SelectTagUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Both fields are required views. A missing id fails binding, with the quoted text naming the
    // field.
    view = finder.findRequiredView(source, R.id.select_tag_rl_et, "field 'selectTagRlEt'");
    target.selectTagRlEt = finder.castView(view, R.id.select_tag_rl_et, "field 'selectTagRlEt'");
    view = finder.findRequiredView(source, R.id.selest_tag_rv, "field 'selestTagRv'");
    target.selestTagRv = finder.castView(view, R.id.selest_tag_rv, "field 'selestTagRv'");
    // cancel gets only a click listener and no field; onModeClick finishes the activity for it.
    view = finder.findRequiredView(source, R.id.cancel, "method 'onModeClick'");
    // The unbinder keeps the view that received the click listener.
    unbinder.clickView = view;
    view.setOnClickListener(new SelectTagCancelClickListener(this, target));
    return unbinder;
  }

  @Override public Unbinder bind(Finder finder, Object target, Object source) {
    // Unchecked cast: target must be a SelectTagActivity.
    return bindViews(finder, (T) target, source);
  }
}
