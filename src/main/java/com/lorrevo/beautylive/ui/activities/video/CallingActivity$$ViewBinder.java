/*
 * Hooks up the accept and reject buttons of CallingActivity. bindViews finds each required view,
 * records it on a CallingUnbinder and sets a separate click listener on it; bind casts the target
 * before handing off.
 */
package com.lorrevo.beautylive.ui.activities.video;

import android.view.View;

import butterknife.Unbinder;

import com.lorrevo.beautylive.R;

import unnamed.CallingFirstClickListener;
import unnamed.CallingSecondClickListener;
import unnamed.CallingUnbinder;
import butterknife.internal.ViewBinder;
import butterknife.internal.Finder;

public class CallingActivity$$ViewBinder<T extends CallingActivity> implements ViewBinder {
  protected CallingUnbinder<T> newHolder(T target) {
    return new CallingUnbinder<>(target);
  }

  public Unbinder bindViews(Finder finder, T target, Object source) {
    CallingUnbinder<T> holder = newHolder(target);
    View view;
    // Both buttons share the quoted method label, which appears only in the error if a view is
    // missing.
    view = (View) finder.findRequiredView(source, R.id.video_calling_accept_btn, "method 'onClick'");
    holder.firstControlView = view;
    view.setOnClickListener(new CallingFirstClickListener(this, target));
    view = (View) finder.findRequiredView(source, R.id.video_calling_reject_btn, "method 'onClick'");
    holder.secondControlView = view;
    view.setOnClickListener(new CallingSecondClickListener(this, target));

    return holder;
  }

  @Override
  public Unbinder bind(Finder finder, Object target, Object source) {
    // Fails with ClassCastException for a target of any other class.
    return bindViews(finder, (T) (CallingActivity) target, source);
  }
}
