/*
 * Binds the photo detail screen's two required views onto the activity's public fields. Each view
 * is looked up by resource id and cast to its field's type: photo_iv goes to mIndicatorV and
 * photo_vp goes to mContentV. An unbinder created for the same target is then returned.
 */
package com.lorrevo.beautylive.ui.activities;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;

import com.lorrevo.beautylive.R;
import com.lorrevo.beautylive.widget.IndicatorView;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import unnamed.PhotoDetailUnbinder;

public class PhotoDetailActivity$$ViewBinder<T extends PhotoDetailActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        PhotoDetailUnbinder<T> unbinder = createUnbinder(target);
        View view;
        // findRequiredView raises an error when the id is absent from the source, and the quoted
        // field description is used in that error's message.
        view = (View) finder.findRequiredView(source, R.id.photo_iv, "field 'mIndicatorV'");
        target.mIndicatorV = (IndicatorView) finder.castView(view, R.id.photo_iv, "field 'mIndicatorV'");
        view = (View) finder.findRequiredView(source, R.id.photo_vp, "field 'mContentV'");
        target.mContentV = (ViewPager) finder.castView(view, R.id.photo_vp, "field 'mContentV'");
        return unbinder;
    }

    /**
     * Being protected, this can be overridden by a subclass binder to return a different unbinder.
     */
    protected PhotoDetailUnbinder<T> createUnbinder(T target) {
        return new PhotoDetailUnbinder<>(target);
    }
}
