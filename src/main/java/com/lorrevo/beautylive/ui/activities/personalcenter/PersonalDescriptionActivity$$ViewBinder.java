/*
 * Butter Knife binder for PersonalDescriptionActivity. bindViews looks up the required
 * edt_personal_descrip view in source, casts it to EditText and stores it in the target's public
 * field, then returns the unbinder made by createUnbinder. bind is the untyped entry point: it
 * casts the target and delegates to bindViews.
 */
package com.lorrevo.beautylive.ui.activities.personalcenter;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;

import com.lorrevo.beautylive.R;

import butterknife.internal.Finder;
import unnamed.DescriptionUnbinder;
import butterknife.internal.ViewBinder;

public class PersonalDescriptionActivity$$ViewBinder<T extends PersonalDescriptionActivity> implements ViewBinder {
    public Unbinder bindViews(Finder finder, T target, Object source) {
        DescriptionUnbinder<T> unbinder;
        unbinder = createUnbinder(target);
        target.edtPersionalDescrip = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.edt_personal_descrip, "field 'edtPersionalDescrip'"), R.id.edt_personal_descrip, "field 'edtPersionalDescrip'");
        return unbinder;
    }

    /**
     * Overridable factory, so a subclass binder can supply its own unbinder.
     */
    protected DescriptionUnbinder<T> createUnbinder(T target) {
        return new DescriptionUnbinder(target);
    }

    @Override
    public Unbinder bind(Finder finder, Object target, Object source) {
        return bindViews(finder, (T) (PersonalDescriptionActivity) target, source);
    }
}
