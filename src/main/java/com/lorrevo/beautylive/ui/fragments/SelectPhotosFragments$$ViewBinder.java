/*
 * Binds the photo grid view into a select-photos fragment. bind narrows the target to T and hands
 * off to bindFragment. bindFragment looks up the required view in the source, stores it in the
 * fragment's public field and returns an unbinder built for that fragment.
 */
package com.lorrevo.beautylive.ui.fragments;

import android.view.View;
import android.widget.GridView;

import butterknife.Unbinder;

import com.lorrevo.beautylive.R;

import unnamed.SelectPhotosFragmentsUnbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class SelectPhotosFragments$$ViewBinder<T extends SelectPhotosFragments> implements ViewBinder {

    @Override
    public Unbinder bind(Finder finder, Object target, Object source) {
        return bindFragment(finder, (T) target, source);
    }

    public Unbinder bindFragment(Finder finder, final T target, Object source) {
        SelectPhotosFragmentsUnbinder unbinder = createUnbinder(target);
        View view;
        // findRequiredView fails if the id is absent, and the quoted text names the field in that
        // error. castView then checks the view against the GridView field type.
        view = finder.castView((View) finder.findRequiredView(source, R.id.select_photos_image, "field 'selectPhotosImage'"), R.id.select_photos_image, "field 'selectPhotosImage'");
        target.selectPhotosImage = (GridView) view;
        return unbinder;
    }

    protected SelectPhotosFragmentsUnbinder<T> createUnbinder(T target) {
        return new SelectPhotosFragmentsUnbinder<T>(target);
    }
}
