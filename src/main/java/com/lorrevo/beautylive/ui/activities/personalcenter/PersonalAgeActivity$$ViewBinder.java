/*
 * Binds PersonalAgeActivity's age grid to the view with id gv_person_age, failing through the
 * Finder if that view is missing, and returns a PersonalAgeUnbinder from the overridable
 * createUnbinder. bind only casts the target to T before delegating, so a target of another type
 * fails with a ClassCastException.
 */
package com.lorrevo.beautylive.ui.activities.personalcenter;

import android.view.View;
import android.widget.GridView;

import butterknife.Unbinder;

import com.lorrevo.beautylive.R;

import unnamed.PersonalAgeUnbinder;
import butterknife.internal.ViewBinder;
import butterknife.internal.Finder;

public class PersonalAgeActivity$$ViewBinder<T extends PersonalAgeActivity> implements ViewBinder {
    /**
     * Create the unbinder for the specific view. Subclasses can override to create a different one.
     */
    protected PersonalAgeUnbinder<T> createUnbinder(T target) {
        return new PersonalAgeUnbinder<T>(target);
    }

    public Unbinder bindTarget(Finder finder, final T target, Object source) {
        PersonalAgeUnbinder<T> unbinder = createUnbinder(target);

        View view;
        // 字段 'gvPersonAge' 需要一个 'GridView' 类型的视图
        view = finder.findRequiredView(source, R.id.gv_person_age, "field 'gvPersonAge'");
        target.gvPersonAge = (GridView) finder.castView(view, R.id.gv_person_age, "field 'gvPersonAge'");

        return unbinder;
    }

    @Override
    public Unbinder bind(Finder finder, Object target, Object source) {
        return bindTarget(finder, (T) target, source);
    }

}
