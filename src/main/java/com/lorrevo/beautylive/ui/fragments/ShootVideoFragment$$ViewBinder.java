package com.lorrevo.beautylive.ui.fragments;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;

import com.lorrevo.beautylive.R;

import unnamed.ShootVideoFragmentUnbinder;
import unnamed.aqt;
import unnamed.aqz;

public class ShootVideoFragment$$ViewBinder<T extends ShootVideoFragment> implements aqz {

    @Override
    public Unbinder bind(aqt finder, Object target, Object source) {
        // T erases to ShootVideoFragment, so a target of any other type fails this cast.
        return bindFragment(finder, (T) target, source);
    }

    public Unbinder bindFragment(aqt finder, final T target, Object source) {
        ShootVideoFragmentUnbinder unbinder = createUnbinder(target);
        View view;
        view = finder.a((View) finder.a(source, R.id.shoot_video_et, "field 'shootVideoEt'"), R.id.shoot_video_et, "field 'shootVideoEt'");
        // Throws ClassCastException if the view with this id is not an EditText.
        target.shootVideoEt = (EditText) view;
        // Only one field is bound, and no listeners are set.
        return unbinder;
    }

    protected ShootVideoFragmentUnbinder<T> createUnbinder(T target) {
        return new ShootVideoFragmentUnbinder<T>(target);
    }

}
