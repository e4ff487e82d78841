package com.lorrevo.beautylive.photopicker;

import android.view.View;

import butterknife.Unbinder;

import butterknife.internal.Finder;
import unnamed.FolderViewHolderUnbinder;
import butterknife.internal.ViewBinder;

import com.lorrevo.beautylive.R;

/**
 * Binds the annotated views of {@link ImageFolderAdapter$ViewHolder}.
 */
public class ImageFolderAdapter$ViewHolder$$ViewBinder<T extends ImageFolderAdapter$ViewHolder> implements ViewBinder {

  /**
   * Gives the unbinder the target whose views are bound below.
   */
  protected FolderViewHolderUnbinder<T> createUnbinder(T target) {
    return new FolderViewHolderUnbinder<>(target);
  }

  /**
   * Finds and assigns the annotated views of the target.
   *
   * @param target Target view holder for view binding.
   * @param source The root view for view searching.
   */
  public Unbinder bindViews(Finder finder, T target, Object source) {
    FolderViewHolderUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Both views are required. A missing id fails binding, and the quoted text names the field in
    // that error.
    view = finder.findRequiredView(source, R.id.widget2_folder_icon, "field 'iconV'");
    target.iconV = finder.castView(view, R.id.widget2_folder_icon, "field 'iconV'");
    view = finder.findRequiredView(source, R.id.widget2_folder_name, "field 'nameV'");
    target.nameV = finder.castView(view, R.id.widget2_folder_name, "field 'nameV'");
    return unbinder;
  }

  @Override public Unbinder bind(Finder finder, Object target, Object source) {
    // Unchecked cast: target must be an ImageFolderAdapter$ViewHolder.
    return bindViews(finder, (T) target, source);
  }
}
