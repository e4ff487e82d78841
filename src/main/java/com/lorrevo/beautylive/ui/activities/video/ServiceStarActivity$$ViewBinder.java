/*
 * Wires up the eight clickable views of ServiceStarActivity. For each id it looks the view up in
 * source, records it on a ServiceStarActivityUnbinder created for the target, and attaches a click
 * listener built from this binder and the target. The five star buttons, submit, back-home and the
 * content area each get their own listener class. bind is the untyped entry point: it casts the
 * target and delegates to bindViews, whose returned holder is the Unbinder the caller keeps.
 */
package com.lorrevo.beautylive.ui.activities.video;

import android.view.View;

import butterknife.Unbinder;

import com.lorrevo.beautylive.R;

import unnamed.ServiceStarClickListener7;
import unnamed.ServiceStarActivityUnbinder;
import unnamed.ServiceStarClickListener;
import unnamed.ServiceStarClickListener2;
import unnamed.ServiceStarClickListener3;
import unnamed.ServiceStarClickListener4;
import unnamed.ServiceStarClickListener5;
import unnamed.ServiceStarClickListener8;
import unnamed.ServiceStarClickListener6;
import butterknife.internal.ViewBinder;
import butterknife.internal.Finder;

public class ServiceStarActivity$$ViewBinder<T extends ServiceStarActivity> implements ViewBinder {
  protected ServiceStarActivityUnbinder<T> createHolder(T target) {
    return new ServiceStarActivityUnbinder<T>(target);
  }

  public Unbinder bindViews(final Finder finder, final T target, final Object source) {
    // The holder is created before any lookup so that each view can be recorded on it as soon as
    // it is found.
    ServiceStarActivityUnbinder<T> holder = createHolder(target);
    View view;
    // findRequiredView fails when the id is absent and puts the description string in its message,
    // so every one of these eight ids must exist in the layout before binding runs.
    view = (View) finder.findRequiredView(source, R.id.star_1_btn, "method 'onClick'");
    holder.star1Btn = view;
    view.setOnClickListener(new ServiceStarClickListener(this, target));
    view = (View) finder.findRequiredView(source, R.id.star_2_btn, "method 'onClick'");
    holder.star2Btn = view;
    view.setOnClickListener(new ServiceStarClickListener2(this, target));
    view = (View) finder.findRequiredView(source, R.id.star_3_btn, "method 'onClick'");
    holder.star3Btn = view;
    view.setOnClickListener(new ServiceStarClickListener3(this, target));
    view = (View) finder.findRequiredView(source, R.id.star_4_btn, "method 'onClick'");
    holder.star4Btn = view;
    view.setOnClickListener(new ServiceStarClickListener4(this, target));
    view = (View) finder.findRequiredView(source, R.id.star_5_btn, "method 'onClick'");
    holder.star5Btn = view;
    view.setOnClickListener(new ServiceStarClickListener5(this, target));
    view = (View) finder.findRequiredView(source, R.id.submit_btn, "method 'onClick'");
    holder.submitBtn = view;
    view.setOnClickListener(new ServiceStarClickListener6(this, target));
    view = (View) finder.findRequiredView(source, R.id.back_home_btn, "method 'onClick'");
    holder.backHomeBtn = view;
    view.setOnClickListener(new ServiceStarClickListener7(this, target));
    view = (View) finder.findRequiredView(source, R.id.star_content_v, "method 'onClick'");
    holder.starContentV = view;
    view.setOnClickListener(new ServiceStarClickListener8(this, target));
    return holder;
  }

  @Override public Unbinder bind(Finder finder, Object target, Object source) {
    return bindViews(finder, (T) target, source);
  }
}
