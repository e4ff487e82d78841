/*
 * Finds title_tv in source, casts it to TextView and stores it in the holder's titleV field. A
 * missing id or a different widget type makes binding fail. The returned TitleHolderUnbinder is
 * what the caller keeps.
 */
package com.lorrevo.beautylive.ui.adapter.personalcenter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.lorrevo.beautylive.R;

import unnamed.TitleHolderUnbinder;
import butterknife.internal.ViewBinder;
import butterknife.internal.Finder;

public class PersonalBrandAdapter$TitleHolder$$ViewBinder<T extends PersonalBrandAdapter$TitleHolder> implements ViewBinder {
  protected TitleHolderUnbinder<T> createHolder(T target) {
    return new TitleHolderUnbinder<T>(target);
  }

  public Unbinder bindViews(final Finder finder, final T target, final Object source) {
    TitleHolderUnbinder<T> holder = createHolder(target);
    View view;
    view = (View) finder.findRequiredView(source, R.id.title_tv, "field 'titleV'");
    target.titleV = (TextView) finder.castView(view, R.id.title_tv, "field 'titleV'");
    return holder;
  }

  @Override public Unbinder bind(Finder finder, Object target, Object source) {
    return bindViews(finder, (T) target, source);
  }
}
