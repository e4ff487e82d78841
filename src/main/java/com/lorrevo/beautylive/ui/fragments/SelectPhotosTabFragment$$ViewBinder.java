/*
 * Wires the views of the tab fragment. Two required views are looked up and cast to the pager and
 * tab strip types. Three clickable views are then bound both to fields and to click listeners.
 * Each clickable view is also stored in the unbinder, which is created first so those stores have
 * a target. The description passed with each lookup names the field, and for the clickable views
 * also onClickMode, for use in error messages.
 */
package com.lorrevo.beautylive.ui.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;

import com.lorrevo.beautylive.R;
import com.lorrevo.beautylive.widget.tab.SlideViewPager;
import com.lorrevo.beautylive.widget.tab.SlidingTabLayout;

import unnamed.SelectPhoneBtnClickListener;
import unnamed.SelectPhotographClickListener;
import unnamed.SelectPhotosTabFragmentUnbinder;
import unnamed.ShootVideoBtnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class SelectPhotosTabFragment$$ViewBinder<T extends SelectPhotosTabFragment> implements ViewBinder {

    @Override
    public Unbinder bind(Finder finder, Object target, Object source) {
        // Unchecked cast: a target that is not a SelectPhotosTabFragment fails with
        // ClassCastException when a field is assigned.
        return bindFragment(finder, (T) target, source);
    }

    public Unbinder bindFragment(Finder finder, final T target, Object source) {
        SelectPhotosTabFragmentUnbinder unbinder = createUnbinder(target);
        View view;
        view = finder.castView((View) finder.findRequiredView(source, R.id.fragment_viewpager_select_photos, "field 'fragmentViewpagerSelectPhotos'"), R.id.fragment_viewpager_select_photos, "field 'fragmentViewpagerSelectPhotos'");
        target.fragmentViewpagerSelectPhotos = (SlideViewPager) view;
        view = finder.castView((View) finder.findRequiredView(source, R.id.mPagerSlidingTabStrip, "field 'mPagerSlidingTabStrip'"), R.id.mPagerSlidingTabStrip, "field 'mPagerSlidingTabStrip'");
        target.mPagerSlidingTabStrip = (SlidingTabLayout) view;
        // The uncast view is kept in a local variable so the same instance can be cast for the
        // field, stored in the unbinder and given a listener.
        view = (View) finder.findRequiredView(source, R.id.fragment_select_photograph, "field 'fragmentSelectPhotograph' and method 'onClickMode'");
        target.fragmentSelectPhotograph = (TextView) finder.castView(view, R.id.fragment_select_photograph, "field 'fragmentSelectPhotograph'");
        unbinder.selectPhotographView = view;
        // Each listener receives this binder and the fragment. The same pattern repeats for the
        // phone and shoot-video views below, with their own unbinder fields.
        view.setOnClickListener(new SelectPhotographClickListener(this, target));
        view = (View) finder.findRequiredView(source, R.id.fragment_select_phone_btn, "field 'fragmentSelectPhoneBtn' and method 'onClickMode'");
        target.fragmentSelectPhoneBtn = (TextView) finder.castView(view, R.id.fragment_select_phone_btn, "field 'fragmentSelectPhoneBtn'");
        unbinder.selectPhoneBtnView = view;
        view.setOnClickListener(new SelectPhoneBtnClickListener(this, target));
        view = (View) finder.findRequiredView(source, R.id.fragment_shoot_video_btn, "field 'fragmentShootVideoBtn' and method 'onClickMode'");
        target.fragmentShootVideoBtn = (Button) finder.castView(view, R.id.fragment_shoot_video_btn, "field 'fragmentShootVideoBtn'");
        unbinder.shootVideoBtnView = view;
        view.setOnClickListener(new ShootVideoBtnClickListener(this, target));
        // The unbinder returned here is the one holding the three clickable views stored above.
        return unbinder;
    }

    protected SelectPhotosTabFragmentUnbinder<T> createUnbinder(T target) {
        return new SelectPhotosTabFragmentUnbinder<T>(target);
    }

}
