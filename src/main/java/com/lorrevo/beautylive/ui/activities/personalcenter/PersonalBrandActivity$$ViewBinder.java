/*
 * Binds PersonalBrandActivity's brand list and letter index. bind casts its untyped target and
 * hands off to bindViews, which creates the unbinder, then looks up each required view by id and
 * casts it into the matching public field.
 */
package com.lorrevo.beautylive.ui.activities.personalcenter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;

import com.lorrevo.beautylive.R;
import com.lorrevo.beautylive.widget.IndexView;

import unnamed.PersonalBrandUnbinder;
import butterknife.internal.ViewBinder;
import butterknife.internal.Finder;

public class PersonalBrandActivity$$ViewBinder<T extends PersonalBrandActivity> implements ViewBinder {

  protected PersonalBrandUnbinder<T> createBinder(T target) {
    return new PersonalBrandUnbinder<T>(target);
  }

  public Unbinder bindViews(Finder finder, T target, Object source) {
    PersonalBrandUnbinder<T> unbinder = createBinder(target);

    View view;
    // This is a required lookup: the description names the field in the error raised when the id
    // is not found.
    view = (View) finder.findRequiredView(source, R.id.content_rv, "field 'mContentRv'");
    target.mContentRv = (RecyclerView) finder.castView(view, R.id.content_rv, "field 'mContentRv'");

    // The index view is looked up the same way; its cast target is the custom IndexView type.
    view = (View) finder.findRequiredView(source, R.id.index_v, "field 'mIndexV'");
    target.mIndexV = (IndexView) finder.castView(view, R.id.index_v, "field 'mIndexV'");

    return unbinder;
  }

  @Override public Unbinder bind(Finder finder, Object target, Object source) {
    return bindViews(finder, (T) target, source);
  }
}
