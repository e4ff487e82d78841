/*
 * Binds the single text field of the video-link fragment. bind narrows the target and delegates to
 * bindFragment, which looks up the required view, casts it to EditText, stores it in the
 * fragment's field and returns a new unbinder for that fragment.
 */
package com.lorrevo.beautylive.ui.fragments;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;

import com.lorrevo.beautylive.R;

import unnamed.ShootVideoFragmentUnbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class ShootVideoFragment$$ViewBinder<T extends ShootVideoFragment> implements ViewBinder {

    @Override
    public Unbinder bind(Finder finder, Object target, Object source) {
        return bindFragment(finder, (T) target, source);
    }

    public Unbinder bindFragment(Finder finder, final T target, Object source) {
        ShootVideoFragmentUnbinder unbinder = createUnbinder(target);
        View view;
        // Fails with the quoted field description if the layout lacks this id.
        view = finder.castView((View) finder.findRequiredView(source, R.id.shoot_video_et, "field 'shootVideoEt'"), R.id.shoot_video_et, "field 'shootVideoEt'");
        target.shootVideoEt = (EditText) view;
        return unbinder;
    }

    protected ShootVideoFragmentUnbinder<T> createUnbinder(T target) {
        return new ShootVideoFragmentUnbinder<T>(target);
    }

}
