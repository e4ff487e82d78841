/*
 * ButterKnife binder that finds the welcome ViewPager in the source and assigns it to the
 * activity's field, returning an unbinder made by an overridable factory.
 */
package com.lorrevo.beautylive.ui.activities.login;

import android.view.View;

import butterknife.Unbinder;

import com.lorrevo.beautylive.R;

import butterknife.internal.ViewBinder;
import butterknife.internal.Finder;
import unnamed.WelcomePageActivityUnbinder;

public class WelcomePageActivity$$ViewBinder<T extends WelcomePageActivity> implements ViewBinder<T> {

    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        WelcomePageActivityUnbinder<T> unbinder = createUnbinder(target);
        View view;
        // findRequiredView fails with an exception naming the field if the view id is absent from
        // the layout.
        view = (View) finder.findRequiredView(source, R.id.welcome_viewPager, "field 'welcomeViewPager'");
        target.welcomeViewPager = finder.castView(view, R.id.welcome_viewPager, "field 'welcomeViewPager'");
        return unbinder;
    }

    /**
     * A hook that subclasses can override to supply their own unbinder type.
     */
    protected WelcomePageActivityUnbinder<T> createUnbinder(T target) {
        return new WelcomePageActivityUnbinder<T>(target);
    }
}
