/*
 * Wires MySettingActivity's layout to its fields and click handlers. bindViews looks up each
 * required view in source, casts the two TextViews into the target's public fields, and gives each
 * of the three clickable views its own listener object built from this binder and the target. The
 * views that hold listeners are kept on a MySettingUnbinder so they can be released later, and
 * that unbinder is returned.
 */
package com.lorrevo.beautylive.ui.activities;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.lorrevo.beautylive.R;

import unnamed.MySettingModelsClickOne;
import unnamed.MySettingModelsClickThree;
import unnamed.MySettingModelsClickTwo;
import unnamed.MySettingUnbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Binds the views and click listeners of {@link MySettingActivity}.
 */
public class MySettingActivity$$ViewBinder<T extends MySettingActivity> implements ViewBinder {

    protected MySettingUnbinder<T> createUnbinder(T target) {
        return new MySettingUnbinder<T>(target);
    }

    public Unbinder bindViews(final Finder viewFinder,
                final T target, Object source) {
        MySettingUnbinder<T> unbinder = createUnbinder(target);
        target.settMemorySize = ((TextView) viewFinder.castView((View) viewFinder.findRequiredView(source, R.id.sett_memory_size, "field 'settMemorySize'"), R.id.sett_memory_size, "field 'settMemorySize'"));
        // The clean-up view is both a bound field and a click source, so it is found once and
        // reused for the cast and for the listener.
        View view = (View) viewFinder.findRequiredView(source, R.id.sett_immediately_clean_up, "field 'settImmediatelyCleanUp' and method 'onClickModels'");
        target.settImmediatelyCleanUp = ((TextView) viewFinder.castView(view, R.id.sett_immediately_clean_up, "field 'settImmediatelyCleanUp'"));
        unbinder.memorySizeRow = view;
        view.setOnClickListener(new MySettingModelsClickOne(this, target));
        unbinder.cleanupRow = (View) viewFinder.findRequiredView(source, R.id.sett_sign_out_login, "method 'onClickModels'");
        unbinder.cleanupRow.setOnClickListener(new MySettingModelsClickTwo(this, target));
        unbinder.secondaryRow = (View) viewFinder.findRequiredView(source, R.id.setting_edition_update_rl, "method 'onClickModels'");
        unbinder.secondaryRow.setOnClickListener(new MySettingModelsClickThree(this, target));
        return unbinder;
    }

    @Override
    public Unbinder bind(Finder viewFinder, Object target, Object source) {
        // Unchecked cast: the target must be a MySettingActivity, and any other object fails here
        // before any view is looked up.
        return bindViews(viewFinder, (T) target, source);
    }

}
