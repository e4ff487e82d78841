/*
 * Binds PhotographFragment's TextureView. bind casts the target and calls bindViews. bindViews
 * creates the unbinder through the overridable createUnbinder, then finds the required
 * photograph_tv view and casts it into photographTv. A missing or wrongly typed view makes the
 * Finder fail with the quoted field description.
 */
package com.lorrevo.beautylive.ui.fragments;

import android.view.View;

import butterknife.Unbinder;

import com.lorrevo.beautylive.R;

import unnamed.PhotographUnbinder;
import butterknife.internal.ViewBinder;
import butterknife.internal.Finder;

public class PhotographFragment$$ViewBinder<T extends PhotographFragment>
        implements ViewBinder {
    @Override
    public Unbinder bind(Finder finder, Object target, Object source) {
        return bindViews(finder, (T) target, source);
    }

    public Unbinder bindViews(Finder finder, T target, Object source) {
        PhotographUnbinder<T> unbinder = createUnbinder(target);
        View v;
        v = finder.findRequiredView(source, R.id.photograph_tv, "field 'photographTv'");
        target.photographTv = finder.castView(v, R.id.photograph_tv, "field 'photographTv'");
        return unbinder;
    }

    protected PhotographUnbinder<T> createUnbinder(T target) {
        return new PhotographUnbinder<>(target);
    }
}
