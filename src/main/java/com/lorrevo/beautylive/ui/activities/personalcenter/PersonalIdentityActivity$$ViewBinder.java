/*
 * Binds PersonalIdentityActivity's identity grid. bind casts its untyped target and hands off to
 * bindViews, which creates the unbinder, then looks up the required grid by id and casts it into
 * the public field.
 */
package com.lorrevo.beautylive.ui.activities.personalcenter;

import android.view.View;
import android.widget.GridView;

import butterknife.Unbinder;

import com.lorrevo.beautylive.R;

import unnamed.PersonalIdentityUnbinder;
import butterknife.internal.ViewBinder;
import butterknife.internal.Finder;

public class PersonalIdentityActivity$$ViewBinder<T extends PersonalIdentityActivity> implements ViewBinder {

  protected PersonalIdentityUnbinder<T> createBinder(T target) {
    return new PersonalIdentityUnbinder<T>(target);
  }

  public Unbinder bindViews(Finder finder, T target, Object source) {
    PersonalIdentityUnbinder<T> unbinder = createBinder(target);

    View view;
    // If the grid id is absent from the source, the lookup raises an error naming this field.
    view = (View) finder.findRequiredView(source, R.id.gv_person_identity, "field 'gvPersonIdentity'");
    target.gvPersonIdentity = (GridView) finder.castView(view, R.id.gv_person_identity, "field 'gvPersonIdentity'");

    return unbinder;
  }

  @Override public Unbinder bind(Finder finder, Object target, Object source) {
    return bindViews(finder, (T) target, source);
  }
}
