/*
 * Wires HeadPortraitTailorActivity's views. It finds three required views in source, casts them
 * into the activity's public fields, and sets click listeners on the close and complete views.
 * Those two views are recorded on the unbinder. bind casts the untyped target and then delegates
 * to bindViews.
 */
package com.lorrevo.beautylive.ui.activities;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.lorrevo.beautylive.R;
import com.lorrevo.beautylive.widget.QCSImageLayout;

import unnamed.HeadPortraitAltModeClick;
import unnamed.HeadPortraitModeClick;
import unnamed.HeadPortraitTailorUnbinder;
import butterknife.internal.ViewBinder;
import butterknife.internal.Finder;

public class HeadPortraitTailorActivity$$ViewBinder<T extends HeadPortraitTailorActivity> implements ViewBinder {
    /**
     * Creates the unbinder that holds the target and the two clickable views set in bindViews.
     */
    protected HeadPortraitTailorUnbinder<T> createUnbinder(T target) {
        return new HeadPortraitTailorUnbinder<>(target);
    }

    public Unbinder bindViews(Finder finder, T target, Object source) {
        HeadPortraitTailorUnbinder unbinder = this.createUnbinder(target);
        // The description string names the field in any failure reported by findRequiredView for a
        // missing id.
        View view = (View) finder.findRequiredView(source, R.id.head_portrait_tailor_il, "field \'headPortraitTailorIl\'");
        target.headPortraitTailorIl = (QCSImageLayout) finder.castView(view, R.id.head_portrait_tailor_il, "field \'headPortraitTailorIl\'");
        // The description names onModeViewClick as the method tied to this view, along with the
        // field.
        view = (View) finder.findRequiredView(source, R.id.head_portait_tailor_close, "field \'headPortaitTailorClose\' and method \'onModeViewClick\'");
        target.headPortaitTailorClose = (TextView) finder.castView(view, R.id.head_portait_tailor_close, "field \'headPortaitTailorClose\'");
        // The close view is stored on the unbinder before its listener is set; the complete view
        // follows the same order.
        unbinder.closeView = view;
        view.setOnClickListener(new HeadPortraitModeClick(this, target));
        view = (View) finder.findRequiredView(source, R.id.head_portait_tailor_complete, "field \'headPortaitTailorComplete\' and method \'onModeViewClick\'");
        target.headPortaitTailorComplete = (TextView) finder.castView(view, R.id.head_portait_tailor_complete, "field \'headPortaitTailorComplete\'");
        unbinder.completeView = view;
        view.setOnClickListener(new HeadPortraitAltModeClick(this, target));
        return unbinder;
    }

    @Override
    public Unbinder bind(Finder finder, Object target, Object source) {
        // The double cast lets the untyped bind entry point reach the generic bindViews.
        return this.bindViews(finder, (T) (HeadPortraitTailorActivity) target, source);

    }
}
