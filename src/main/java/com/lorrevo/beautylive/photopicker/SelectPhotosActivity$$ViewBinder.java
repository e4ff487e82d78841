package com.lorrevo.beautylive.photopicker;

import android.view.View;

import butterknife.Unbinder;

import butterknife.internal.Finder;
import unnamed.SelectPhotosUnbinder;
import butterknife.internal.ViewBinder;

import com.lorrevo.beautylive.R;

/**
 * Binds the annotated views of {@link SelectPhotosActivity}.
 */
public class SelectPhotosActivity$$ViewBinder<T extends SelectPhotosActivity> implements ViewBinder {

  protected SelectPhotosUnbinder<T> createUnbinder(T target) {
    return new SelectPhotosUnbinder<>(target);
  }

  /**
   * Finds and assigns the annotated views of the target.
   *
   * @param target Target activity for view binding.
   * @param source The root view for view searching.
   */
  public Unbinder bindViews(Finder finder, T target, Object source) {
    SelectPhotosUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Both views are required. A missing id fails binding, and the quoted text names the field in
    // that error.
    view = finder.findRequiredView(source, R.id.select_photos_image, "field 'selectPhotosImage'");
    target.selectPhotosImage = finder.castView(view, R.id.select_photos_image, "field 'selectPhotosImage'");
    view = finder.findRequiredView(source, R.id.widget2_overlay, "field 'overlay'");
    target.overlay = finder.castView(view, R.id.widget2_overlay, "field 'overlay'");
    return unbinder;
  }

  @Override public Unbinder bind(Finder finder, Object target, Object source) {
    // Unchecked cast: target must be a SelectPhotosActivity.
    return bindViews(finder, (T) target, source);
  }
}
