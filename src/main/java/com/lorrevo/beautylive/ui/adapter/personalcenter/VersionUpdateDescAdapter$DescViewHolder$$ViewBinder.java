/*
 * Finds item_version_update_desc in source, casts it to TextView and stores it in the holder's
 * itemVersionUpdateDesc field. A missing id or a different widget type makes binding fail. The
 * returned DescHolderUnbinder is what the caller keeps.
 */
package com.lorrevo.beautylive.ui.adapter.personalcenter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.lorrevo.beautylive.R;

import unnamed.DescHolderUnbinder;
import butterknife.internal.ViewBinder;
import butterknife.internal.Finder;

public class VersionUpdateDescAdapter$DescViewHolder$$ViewBinder<T extends VersionUpdateDescAdapter$DescViewHolder> implements ViewBinder {
  protected DescHolderUnbinder<T> createHolder(T target) {
    return new DescHolderUnbinder<T>(target);
  }

  public Unbinder bindViews(final Finder finder, final T target, final Object source) {
    DescHolderUnbinder<T> holder = createHolder(target);
    View view;
    view = (View) finder.findRequiredView(source, R.id.item_version_update_desc, "field 'itemVersionUpdateDesc'");
    target.itemVersionUpdateDesc = (TextView) finder.castView(view, R.id.item_version_update_desc, "field 'itemVersionUpdateDesc'");
    return holder;
  }

  @Override public Unbinder bind(Finder finder, Object target, Object source) {
    return bindViews(finder, (T) target, source);
  }
}
