/*
 * Attaches the EditText with id edt_persional_name to the edtPersionalName field of a
 * PersonalNameActivity and returns a PersonalNameUnbinder for that target. The untyped bind method
 * casts its target and delegates to bindViews.
 */
package com.lorrevo.beautylive.ui.activities.personalcenter;

import android.widget.EditText;

import butterknife.Unbinder;

import com.lorrevo.beautylive.R;

import unnamed.PersonalNameUnbinder;
import butterknife.internal.ViewBinder;
import butterknife.internal.Finder;

public class PersonalNameActivity$$ViewBinder<T extends PersonalNameActivity> implements ViewBinder {
    protected PersonalNameUnbinder<T> createHolder(T target) {
        return new PersonalNameUnbinder<>(target);
    }

    public Unbinder bindViews(final Finder finder, final T target, Object source) {
        PersonalNameUnbinder<T> holder = createHolder(target);

        // A missing view makes findRequiredView fail with the field name in its message. castView
        // then checks that the view is an EditText.
        target.edtPersionalName = (EditText) finder.castView(finder.findRequiredView(source, R.id.edt_persional_name,
                "field 'edtPersionalName'"), R.id.edt_persional_name, "field 'edtPersionalName'");

        return holder;
    }

    @Override
    public Unbinder bind(final Finder finder, final Object target, Object source) {
        return bindViews(finder, (T) target, source);
    }
}
