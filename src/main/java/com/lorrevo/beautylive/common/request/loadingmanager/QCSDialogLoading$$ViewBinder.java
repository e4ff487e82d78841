package com.lorrevo.beautylive.common.request.loadingmanager;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import unnamed.LoadingUnbinder;

/**
 * Binds the dialog's four views by id.
 */
public class QCSDialogLoading$$ViewBinder<T extends QCSDialogLoading> implements ViewBinder {

  protected LoadingUnbinder<T> createBinder(T target) {
    return new LoadingUnbinder<>(target);
  }

  public Unbinder bindViews(Finder finder, final T target, Object source) {
    // The unbinder is created before any field is assigned.
    Unbinder unbinder = createBinder(target);

    View view;
    // Each view is looked up as required and cast to its field's type. The quoted text names the
    // field being bound.
    view = (View) finder.findRequiredView(source, 2131690534, "field 'loadingDialogFlOne'");
    target.loadingDialogFlOne = (FrameLayout) finder.castView(view, 2131690534, "field 'loadingDialogFlOne'");
    view = (View) finder.findRequiredView(source, 2131690532, "field 'loadingDialogFlTwo'");
    target.loadingDialogFlTwo = (FrameLayout) finder.castView(view, 2131690532, "field 'loadingDialogFlTwo'");
    view = (View) finder.findRequiredView(source, 2131690535, "field 'imLoadingOne'");
    target.imLoadingOne = (ImageView) finder.castView(view, 2131690535, "field 'imLoadingOne'");
    view = (View) finder.findRequiredView(source, 2131690533, "field 'imLoadingTwo'");
    target.imLoadingTwo = (ImageView) finder.castView(view, 2131690533, "field 'imLoadingTwo'");

    return unbinder;
  }

  @SuppressWarnings("unchecked")
  @Override public Unbinder bind(Finder finder, Object target, Object source) {
    // Unchecked cast, so the target must be a QCSDialogLoading or a subclass of it.
    return bindViews(finder, (T) target, source);
  }
}
