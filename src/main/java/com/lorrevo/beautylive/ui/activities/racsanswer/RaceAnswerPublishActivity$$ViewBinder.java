/*
 * Binds the three views that the answer publish screen marks with @BindView. Each one is looked up
 * in the source by its id, which must be present, and then cast into the matching public field of
 * the target. The method returns an unbinder built for that target.
 */
package com.lorrevo.beautylive.ui.activities.racsanswer;

import android.view.View;

import butterknife.Unbinder;

import butterknife.internal.Finder;
import unnamed.RaceAnswerPublishUnbinder;
import butterknife.internal.ViewBinder;

import com.lorrevo.beautylive.R;

public class RaceAnswerPublishActivity$$ViewBinder<T extends RaceAnswerPublishActivity> implements ViewBinder {

    @Override public Unbinder bind(Finder finder, Object target, Object source) {
        // The unchecked cast is checked when bindViews is called, so a target that is not a
        // RaceAnswerPublishActivity fails there with a ClassCastException.
        return bindViews(finder, (T) target, source);
    }

    public Unbinder bindViews(Finder finder, T target, Object source) {
        RaceAnswerPublishUnbinder<T> unbinder = createUnbinder(target);
        View view;

        view = finder.findRequiredView(source, R.id.screens2_tv_video_link, "field 'tvVideoLink'");
        target.tvVideoLink = finder.castView(view, R.id.screens2_tv_video_link, "field 'tvVideoLink'");

        view = finder.findRequiredView(source, R.id.screens2_et_url, "field 'etUrl'");
        target.etUrl = finder.castView(view, R.id.screens2_et_url, "field 'etUrl'");

        view = finder.findRequiredView(source, R.id.screens2_publish_rv_product, "field 'rvProduct'");
        target.rvProduct = finder.castView(view, R.id.screens2_publish_rv_product, "field 'rvProduct'");

        return unbinder;
    }

    /**
     * Protected so that a subclass can return its own unbinder for the same target.
     */
    protected RaceAnswerPublishUnbinder<T> createUnbinder(T target) {
        return new RaceAnswerPublishUnbinder<>(target);
    }

}
