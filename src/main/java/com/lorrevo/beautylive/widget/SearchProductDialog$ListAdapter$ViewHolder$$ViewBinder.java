/*
 * Fills the three views of one product search row. bind only casts the untyped target and forwards
 * it to bindTarget, which creates the unbinder first and then looks up each view by id in source.
 * Every lookup is required, so a row layout without iv_image, tv_name or tv_price fails the bind,
 * and the quoted field name goes into the error message.
 */
package com.lorrevo.beautylive.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.lorrevo.beautylive.R;

import butterknife.internal.ViewBinder;
import butterknife.internal.Finder;
import unnamed.SearchProductViewHolderUnbinder;

public class SearchProductDialog$ListAdapter$ViewHolder$$ViewBinder<T extends SearchProductDialog$ListAdapter$ViewHolder> implements ViewBinder {
    public Unbinder bindTarget(final Finder finder, final T target, Object source) {
        SearchProductViewHolderUnbinder<T> unbinder = createUnbinder(target);
        View view;
        view = (View) finder.findRequiredView(source, R.id.iv_image, "field 'ivImage'");
        target.ivImage = (ImageView) finder.castView(view, R.id.iv_image, "field 'ivImage'");
        view = (View) finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
        target.tvName = (TextView) finder.castView(view, R.id.tv_name, "field 'tvName'");
        view = (View) finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
        target.tvPrice = (TextView) finder.castView(view, R.id.tv_price, "field 'tvPrice'");
        return unbinder;
    }

    protected SearchProductViewHolderUnbinder<T> createUnbinder(T target) {
        return new SearchProductViewHolderUnbinder<T>(target);
    }

    @Override
    public Unbinder bind(Finder finder, Object target, Object source) {
        // The cast is unchecked here, so a target of any other class throws ClassCastException.
        return bindTarget(finder, (T) target, source);
    }
}
