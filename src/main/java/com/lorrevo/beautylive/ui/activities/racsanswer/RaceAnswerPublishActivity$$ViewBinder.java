package com.lorrevo.beautylive.ui.activities.racsanswer;

import android.view.View;

import butterknife.Unbinder;

import butterknife.internal.Finder;
import unnamed.RaceAnswerPublishUnbinder;
import butterknife.internal.ViewBinder;

public class RaceAnswerPublishActivity$$ViewBinder<T extends RaceAnswerPublishActivity> implements ViewBinder {

    @Override public Unbinder bind(Finder finder, Object target, Object source) {
        return bindViews(finder, (T) target, source);
    }

    public Unbinder bindViews(Finder finder, T target, Object source) {
        // The unbinder is created for the target before any view is looked up, and it is returned
        // after all three are assigned.
        RaceAnswerPublishUnbinder<T> unbinder = createUnbinder(target);
        View view;

        view = finder.findRequiredView(source, 2131689841, "field 'tvVideoLink'");
        target.tvVideoLink = finder.castView(view, 2131689841, "field 'tvVideoLink'");

        view = finder.findRequiredView(source, 2131689842, "field 'etUrl'");
        target.etUrl = finder.castView(view, 2131689842, "field 'etUrl'");

        view = finder.findRequiredView(source, 2131689839, "field 'rvProduct'");
        target.rvProduct = finder.castView(view, 2131689839, "field 'rvProduct'");

        return unbinder;
    }

    protected RaceAnswerPublishUnbinder<T> createUnbinder(T target) {
        return new RaceAnswerPublishUnbinder<>(target);
    }

}
