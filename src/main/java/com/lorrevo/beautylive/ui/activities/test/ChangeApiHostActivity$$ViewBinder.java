/*
 * Wires ChangeApiHostActivity's views for ButterKnife. bind casts the target and hands off to
 * bindViews. bindViews looks up the current-host TextView and the four host option views, assigns
 * or stores each one, and returns the holder as the Unbinder.
 */
package com.lorrevo.beautylive.ui.activities.test;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.lorrevo.beautylive.R;

import unnamed.ChangeApiHostFirstClickListener;
import unnamed.ChangeApiHostFourthClickListener;
import unnamed.ChangeApiHostSecondClickListener;
import unnamed.ChangeApiHostThirdClickListener;
import unnamed.ChangeApiHostUnbinder;
import butterknife.internal.ViewBinder;
import butterknife.internal.Finder;

public class ChangeApiHostActivity$$ViewBinder<T extends ChangeApiHostActivity> implements ViewBinder {
  /**
   * Creates the holder that keeps the bound option views; bindViews makes exactly one per bind and
   * returns it.
   */
  protected ChangeApiHostUnbinder<T> newHolder(T target) {
    return new ChangeApiHostUnbinder<>(target);
  }

  public Unbinder bindViews(Finder finder, T target, Object source) {
    ChangeApiHostUnbinder<T> holder = newHolder(target);
    View view;
    // findRequiredView fails if the id is absent from source; the quoted text only names the field
    // or method in that failure.
    view = (View) finder.findRequiredView(source, R.id.api_current, "field 'mCurrentView'");
    target.mCurrentView = (TextView) finder.castView(view, R.id.api_current, "field 'mCurrentView'");
    // Each option view is stored on the holder and given its own listener class, built from this
    // binder and the activity.
    view = (View) finder.findRequiredView(source, R.id.api_dev, "method 'onClickApiItem'");
    holder.firstApiView = view;
    view.setOnClickListener(new ChangeApiHostFirstClickListener(this, target));
    view = (View) finder.findRequiredView(source, R.id.api_test, "method 'onClickApiItem'");
    holder.secondApiView = view;
    view.setOnClickListener(new ChangeApiHostSecondClickListener(this, target));
    view = (View) finder.findRequiredView(source, R.id.api_gbz, "method 'onClickApiItem'");
    holder.thirdApiView = view;
    view.setOnClickListener(new ChangeApiHostThirdClickListener(this, target));
    view = (View) finder.findRequiredView(source, R.id.api_product, "method 'onClickApiItem'");
    holder.fourthApiView = view;
    view.setOnClickListener(new ChangeApiHostFourthClickListener(this, target));

    return holder;
  }

  @Override
  public Unbinder bind(Finder finder, Object target, Object source) {
    // A target that is not a ChangeApiHostActivity fails the cast with ClassCastException before
    // any view lookup happens.
    return bindViews(finder, (T) (ChangeApiHostActivity) target, source);
  }
}
