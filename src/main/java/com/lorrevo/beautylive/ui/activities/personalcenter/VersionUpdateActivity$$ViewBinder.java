/*
 * Connects the version label and the update button of a VersionUpdateActivity. It also routes
 * clicks on the button to a VersionUpdateClickListener, built with this binder and the target. The
 * returned VersionUpdateUnbinder holds the clickable view in clickableView.
 */
package com.lorrevo.beautylive.ui.activities.personalcenter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.lorrevo.beautylive.R;

import unnamed.VersionUpdateClickListener;
import unnamed.VersionUpdateUnbinder;
import butterknife.internal.ViewBinder;
import butterknife.internal.Finder;

public class VersionUpdateActivity$$ViewBinder<T extends VersionUpdateActivity> implements ViewBinder {
    protected VersionUpdateUnbinder<T> createHolder(T target) {
        return new VersionUpdateUnbinder<>(target);
    }

    public Unbinder bindViews(final Finder finder, final T target, Object source) {
        VersionUpdateUnbinder<T> holder = createHolder(target);

        // Find the views and wire up the click event.
        target.versionUpdateNumber = (TextView) finder.castView(finder.findRequiredView(source, R.id.version_update_number,
                "field 'versionUpdateNumber'"), R.id.version_update_number, "field 'versionUpdateNumber'");
        // One lookup serves both the field and the click handler, so its failure message names
        // both.
        View findRequiredView = finder.findRequiredView(source, R.id.version_update_btn, "field 'versionUpdateBtn' and method 'onClickMode'");
        target.versionUpdateBtn = (TextView) finder.castView(findRequiredView, R.id.version_update_btn, "field 'versionUpdateBtn'");
        // The holder keeps the same view that receives the listener.
        holder.clickableView = findRequiredView;
        findRequiredView.setOnClickListener(new VersionUpdateClickListener(this, target));

        return holder;
    }

    @Override
    public Unbinder bind(final Finder finder, final Object target, Object source) {
        return bindViews(finder, (T) target, source);
    }
}
