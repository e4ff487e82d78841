/*
 * Binds ImageBrowserDetailActivity's pager and loading container. It finds each required view and
 * casts it into the activity's public field. No listeners are set here, so the unbinder holds only
 * the target.
 */
package com.lorrevo.beautylive.ui.activities;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import com.lorrevo.beautylive.R;

import me.nereo.multi_image_selector.view.HackyViewPager;

import unnamed.ImageBrowserUnbinder;
import butterknife.internal.ViewBinder;
import butterknife.internal.Finder;

public class ImageBrowserDetailActivity$$ViewBinder<T extends ImageBrowserDetailActivity> implements ViewBinder {
    protected ImageBrowserUnbinder<T> createUnbinder(T t) {
        return new ImageBrowserUnbinder<T>(t);
    }

    public Unbinder bindViews(Finder finder, T target, Object source) {
        ImageBrowserUnbinder unbinder = this.createUnbinder(target);
        // The description string identifies the field if findRequiredView cannot find the id.
        View view = (View) finder.findRequiredView(source, R.id.pic_browser_iv, "field \'picBrowserIv\'");
        target.picBrowserIv = (HackyViewPager) finder.castView(view, R.id.pic_browser_iv, "field \'picBrowserIv\'");
        view = (View) finder.findRequiredView(source, R.id.loading_image, "field \'loadingImage\'");
        target.loadingImage = (LinearLayout) finder.castView(view, R.id.loading_image, "field \'loadingImage\'");
        return unbinder;
    }

    @Override
    public Unbinder bind(Finder finder, Object target, Object source) {
        // Casts the untyped target so the generic bindViews can be called.
        return this.bindViews(finder, (T) (ImageBrowserDetailActivity) target, source);
    }
}
