/*
 * Binds the four views of a QCSDialogLoading from a view source onto the target's public fields.
 * bind casts the target and hands off to bindViews. bindViews first creates the unbinder through
 * the overridable createBinder, then looks up and casts each view in turn, and returns that
 * unbinder.
 */
package com.lorrevo.beautylive.common.request.loadingmanager;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import unnamed.LoadingUnbinder;

import com.lorrevo.beautylive.R;

public class QCSDialogLoading$$ViewBinder<T extends QCSDialogLoading> implements ViewBinder {

  /**
   * Subclasses can override this to supply another unbinder; bindViews calls it before any view
   * lookup.
   */
  protected LoadingUnbinder<T> createBinder(T target) {
    return new LoadingUnbinder<>(target);
  }

  public Unbinder bindViews(Finder finder, final T target, Object source) {
    Unbinder unbinder = createBinder(target);

    View view;
    // findRequiredView fails instead of returning null when the id is absent, and castView fails
    // on a wrong type; the quoted field name goes into those error messages.
    view = (View) finder.findRequiredView(source, R.id.fl_loading_dialog_one, "field 'loadingDialogFlOne'");
    target.loadingDialogFlOne = (FrameLayout) finder.castView(view, R.id.fl_loading_dialog_one, "field 'loadingDialogFlOne'");
    view = (View) finder.findRequiredView(source, R.id.fl_loading_dialog_two, "field 'loadingDialogFlTwo'");
    target.loadingDialogFlTwo = (FrameLayout) finder.castView(view, R.id.fl_loading_dialog_two, "field 'loadingDialogFlTwo'");
    view = (View) finder.findRequiredView(source, R.id.im_loading_one, "field 'imLoadingOne'");
    target.imLoadingOne = (ImageView) finder.castView(view, R.id.im_loading_one, "field 'imLoadingOne'");
    view = (View) finder.findRequiredView(source, R.id.im_loading_two, "field 'imLoadingTwo'");
    target.imLoadingTwo = (ImageView) finder.castView(view, R.id.im_loading_two, "field 'imLoadingTwo'");

    return unbinder;
  }

  @SuppressWarnings("unchecked")
  @Override public Unbinder bind(Finder finder, Object target, Object source) {
    return bindViews(finder, (T) target, source);
  }
}
