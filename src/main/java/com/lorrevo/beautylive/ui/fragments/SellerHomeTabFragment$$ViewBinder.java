/*
 * Binds thirteen views of a seller profile screen to the fragment's public fields. These are the
 * toolbar, collapsing toolbar, tab layout, app bar, pager, two images, several text views and a
 * skill grid. Every view is required, so a layout that lacks one of these ids, or holds one of
 * another type, fails during bind rather than later when the fragment uses the field. No click
 * listeners are set here, so the unbinder only receives the target.
 */
package com.lorrevo.beautylive.ui.fragments;

import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.lorrevo.beautylive.R;
import com.lorrevo.utils.ui.widget.FixGridLayout;

import unnamed.SellerHomeTabFragmentUnbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class SellerHomeTabFragment$$ViewBinder<T extends SellerHomeTabFragment> implements ViewBinder {

    @Override
    public Unbinder bind(Finder finder, Object target, Object source) {
        // Unchecked cast to T; the Object target must be a SellerHomeTabFragment or a subclass of
        // it.
        return bindFragment(finder, (T) target, source);
    }

    public Unbinder bindFragment(Finder finder, final T target, Object source) {
        // The unbinder is created before any lookup. If a lookup throws, bindFragment exits and
        // the unbinder is never returned.
        SellerHomeTabFragmentUnbinder unbinder = createUnbinder(target);
        View view;
        // Every step below follows the same pattern. findRequiredView fails with the quoted
        // description when the id is absent, and castView checks the view against the declared
        // type. The result is then assigned to the field of that name.
        view = finder.castView((View) finder.findRequiredView(source, R.id.seller_home_tab_toolbar, "field 'sellerHomeTabToolbar'"), R.id.seller_home_tab_toolbar, "field 'sellerHomeTabToolbar'");
        target.sellerHomeTabToolbar = (Toolbar) view;
        view = finder.castView((View) finder.findRequiredView(source, R.id.seller_home_tab_collapsing_toolbar, "field 'sellerHomeTabCollapsingToolbar'"), R.id.seller_home_tab_collapsing_toolbar, "field 'sellerHomeTabCollapsingToolbar'");
        target.sellerHomeTabCollapsingToolbar = (CollapsingToolbarLayout) view;
        // Here the type is the design library TabLayout, which the fragment links to the pager and
        // fills with custom tab views.
        view = finder.castView((View) finder.findRequiredView(source, R.id.seller_home_tab_layout, "field 'sellerHomeTabLayout'"), R.id.seller_home_tab_layout, "field 'sellerHomeTabLayout'");
        target.sellerHomeTabLayout = (TabLayout) view;
        view = finder.castView((View) finder.findRequiredView(source, R.id.seller_home_tab_appbar, "field 'sellerHomeTabAppbar'"), R.id.seller_home_tab_appbar, "field 'sellerHomeTabAppbar'");
        target.sellerHomeTabAppbar = (AppBarLayout) view;
        view = finder.castView((View) finder.findRequiredView(source, R.id.seller_home_tab_viewpager, "field 'sellerHomeTabViewpager'"), R.id.seller_home_tab_viewpager, "field 'sellerHomeTabViewpager'");
        target.sellerHomeTabViewpager = (ViewPager) view;
        view = finder.castView((View) finder.findRequiredView(source, R.id.seller_home_head_img, "field 'sellerHomeHeadImg'"), R.id.seller_home_head_img, "field 'sellerHomeHeadImg'");
        target.sellerHomeHeadImg = (ImageView) view;
        view = finder.castView((View) finder.findRequiredView(source, R.id.seller_home_head_portrait, "field 'sellerHomeHeadPortrait'"), R.id.seller_home_head_portrait, "field 'sellerHomeHeadPortrait'");
        target.sellerHomeHeadPortrait = (ImageView) view;
        view = finder.castView((View) finder.findRequiredView(source, R.id.seller_home_center_name, "field 'sellerHomeCenterName'"), R.id.seller_home_center_name, "field 'sellerHomeCenterName'");
        target.sellerHomeCenterName = (TextView) view;
        view = finder.castView((View) finder.findRequiredView(source, R.id.seller_home_center_occupation, "field 'sellerHomeCenterOccupation'"), R.id.seller_home_center_occupation, "field 'sellerHomeCenterOccupation'");
        target.sellerHomeCenterOccupation = (TextView) view;
        view = finder.castView((View) finder.findRequiredView(source, R.id.seller_home_center_skill, "field 'sellerHomeCenterSkill'"), R.id.seller_home_center_skill, "field 'sellerHomeCenterSkill'");
        // The skill grid is bound whether or not the seller has skills. The fragment only makes it
        // visible when the skill list has entries.
        target.sellerHomeCenterSkill = (FixGridLayout) view;
        view = finder.castView((View) finder.findRequiredView(source, R.id.seller_home_center_follow_number, "field 'sellerHomeCenterFollowNumber'"), R.id.seller_home_center_follow_number, "field 'sellerHomeCenterFollowNumber'");
        target.sellerHomeCenterFollowNumber = (TextView) view;
        view = finder.castView((View) finder.findRequiredView(source, R.id.seller_home_center_fabulous_number, "field 'sellerHomeCenterFabulousNumber'"), R.id.seller_home_center_fabulous_number, "field 'sellerHomeCenterFabulousNumber'");
        target.sellerHomeCenterFabulousNumber = (TextView) view;
        // Each field is set independently of the others, so the order of these lookups has no
        // effect on the result.
        view = finder.castView((View) finder.findRequiredView(source, R.id.seller_home_bomm_centent, "field 'sellerHomeBommCentent'"), R.id.seller_home_bomm_centent, "field 'sellerHomeBommCentent'");
        target.sellerHomeBommCentent = (TextView) view;
        return unbinder;
    }

    protected SellerHomeTabFragmentUnbinder<T> createUnbinder(T target) {
        return new SellerHomeTabFragmentUnbinder<T>(target);
    }

}
