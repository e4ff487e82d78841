/*
 * Binds the web screen's two required views onto the activity's public fields. Each view is found
 * by resource id and cast to its field's type: web_view goes to mWebView and web_view_progress
 * goes to mProgressBar. An unbinder made for the same target is then returned.
 */
package com.lorrevo.beautylive.ui.activities.common;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;

import com.lorrevo.beautylive.R;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import unnamed.WebViewUnbinder;

public class WebViewActivity$$ViewBinder<T extends WebViewActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        WebViewUnbinder<T> unbinder = createUnbinder(target);
        View view;
        // findRequiredView raises an error when the id is absent, and the quoted description names
        // the field in that error.
        view = (View) finder.findRequiredView(source, R.id.web_view, "field 'mWebView'");
        target.mWebView = (WebView) finder.castView(view, R.id.web_view, "field 'mWebView'");
        view = (View) finder.findRequiredView(source, R.id.web_view_progress, "field 'mProgressBar'");
        target.mProgressBar = (MaterialProgressBar) finder.castView(view, R.id.web_view_progress, "field 'mProgressBar'");
        return unbinder;
    }

    /**
     * Being protected, this can be overridden by a subclass binder to return a different unbinder.
     */
    protected WebViewUnbinder<T> createUnbinder(T target) {
        return new WebViewUnbinder<>(target);
    }
}
