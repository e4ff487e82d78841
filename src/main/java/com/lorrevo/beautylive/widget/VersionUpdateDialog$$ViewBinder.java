/*
 * Binds the version update dialog's views. Each view is looked up by id, cast to its field type
 * and stored in the dialog's public fields, and the two buttons get click listeners. The clickable
 * views are also kept on the unbinder returned to the caller.
 */
package com.lorrevo.beautylive.widget;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.lorrevo.beautylive.R;

import unnamed.TemporarilyNotUpdateListener;
import unnamed.UpdateImmediatelyListener;
import butterknife.internal.ViewBinder;
import unnamed.ViewBindingUnbinder;
import butterknife.internal.Finder;

public class VersionUpdateDialog$$ViewBinder<T extends VersionUpdateDialog> implements ViewBinder {
    protected ViewBindingUnbinder<T> createHolder(final T dialog) {
        return new ViewBindingUnbinder<T>(dialog);
    }

    public Unbinder bindViews(final Finder finder, final T target, Object source) {
        ViewBindingUnbinder<T> unbinder = this.createHolder(target);
        View view = null;
        // Butter Knife's findRequiredView fails when the id is absent from source; the quoted text
        // names the field or method for that error message.
        view = (View) finder.findRequiredView(source, R.id.version_update_discover_new_version_number, "field \'versionUpdateDiscoverNewVersionNumber\'");
        target.versionUpdateDiscoverNewVersionNumber = (TextView) finder.castView(view, R.id.version_update_discover_new_version_number, "field \'versionUpdateDiscoverNewVersionNumber\'");
        view = (View) finder.findRequiredView(source, R.id.version_update_discover_rv, "field \'versionUpdateDiscoverRv\'");
        target.versionUpdateDiscoverRv = (RecyclerView) finder.castView(view, R.id.version_update_discover_rv, "field \'versionUpdateDiscoverRv\'");
        view = (View) finder.findRequiredView(source, R.id.version_update_temporarily_not_update, "field \'versionUpdateTemporarilyNotUpdate\' and method \'onClickMode\'");
        target.versionUpdateTemporarilyNotUpdate = (TextView) finder.castView(view, R.id.version_update_temporarily_not_update, "field \'versionUpdateTemporarilyNotUpdate\'");
        unbinder.temporarilyNotUpdateView = view;
        view.setOnClickListener(new TemporarilyNotUpdateListener(this, target));
        // This button is not stored on the dialog; only the unbinder keeps it.
        view = (View) finder.findRequiredView(source, R.id.version_update_update_immediately, "method \'onClickMode\'");
        unbinder.updateImmediatelyView = view;
        view.setOnClickListener(new UpdateImmediatelyListener(this, target));
        return unbinder;
    }

    @Override
    public Unbinder bind(final Finder finder, Object target, Object source) {
        // Unchecked cast: target must be a VersionUpdateDialog.
        return bindViews(finder, (T) (VersionUpdateDialog) target, source);
    }
}
