/*
 * Binds the one text field of PersonalBackgroundActivity. bind casts its untyped target and hands
 * off to bindViews, which creates the unbinder first, then looks up the view by id and casts it
 * into the activity's public field.
 */
package com.lorrevo.beautylive.ui.activities.personalcenter;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;

import com.lorrevo.beautylive.R;

import unnamed.PersonalBackgroundUnbinder;
import butterknife.internal.ViewBinder;
import butterknife.internal.Finder;

public class PersonalBackgroundActivity$$ViewBinder<T extends PersonalBackgroundActivity> implements ViewBinder {

  protected PersonalBackgroundUnbinder<T> createBinder(T target) {
    return new PersonalBackgroundUnbinder<T>(target);
  }

  public Unbinder bindViews(Finder finder, T target, Object source) {
    PersonalBackgroundUnbinder<T> unbinder = createBinder(target);

    View view;
    // This is a required lookup: the field description string is what names the missing view in
    // the error raised when the id is absent from the source.
    view = (View) finder.findRequiredView(source, R.id.edt_persional_background, "field 'edtPersionalBackground'");
    target.edtPersionalBackground = (EditText) finder.castView(view, R.id.edt_persional_background, "field 'edtPersionalBackground'");

    return unbinder;
  }

  @Override public Unbinder bind(Finder finder, Object target, Object source) {
    return bindViews(finder, (T) target, source);
  }
}
