/*
 * Binds the home screen's views to HomeActivity's public fields and attaches click listeners,
 * using a Finder over a source object. bind forwards to bindViews, which first gets a
 * HomeViewHolder from createUnbinder. It then looks up each id in turn and casts eleven views into
 * target fields. For eleven clickable ids it records the view in the holder and sets a numbered
 * listener built from this binder and the target. The holder is returned as the Unbinder, so the
 * caller keeps it for as long as the binding lasts.
 */
package com.lorrevo.beautylive.ui.activities.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.kyleduo.switchbutton.SwitchButton;
import com.lorrevo.beautylive.R;
import com.lorrevo.beautylive.widget.AnimationNumberTextView;
import com.lorrevo.beautylive.widget.CircleImageView;
import com.lorrevo.beautylive.widget.FlowLayout;
import com.lorrevo.beautylive.widget.QCSRatingBar;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import unnamed.HomeModelsClickListener01;
import unnamed.HomeModelsClickListener10;
import unnamed.HomeModelsClickListener11;
import unnamed.HomeModelsClickListener02;
import unnamed.HomeModelsClickListener03;
import unnamed.HomeModelsClickListener04;
import unnamed.HomeModelsClickListener05;
import unnamed.HomeModelsClickListener06;
import unnamed.HomeModelsClickListener07;
import unnamed.HomeModelsClickListener08;
import unnamed.HomeModelsClickListener09;
import unnamed.HomeViewHolder;

/**
 * Automatic generator
 */

public class HomeActivity$$ViewBinder<T extends HomeActivity> implements ViewBinder<T> {
    /**
     * Entry point of the ViewBinder interface; all the work happens in bindViews, so overriding
     * that method changes both paths.
     */
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        return bindViews(finder, target, source);
    }

    /**
     * Hook for subclasses to supply another holder; bindViews calls it once, before any lookup, so
     * the holder exists when click views are stored in it.
     */
    protected HomeViewHolder<T> createUnbinder(T target) {
        return new HomeViewHolder<>(target);
    }

    public Unbinder bindViews(Finder finder, T target, Object source) {
        HomeViewHolder<T> viewHolder = createUnbinder(target);

        // One local reference is reused for every lookup. findRequiredView throws if the id is not
        // found in source, castView fails if the view has another type, and the quoted description
        // names the field in either error.
        View view;
        view = (View) finder.findRequiredView(source, R.id.home_label, "field 'homeLabel'");
        target.homeLabel = (FlowLayout) finder.castView(view, R.id.home_label, "field 'homeLabel'");

        view = (View) finder.findRequiredView(source, R.id.home_name, "field 'homeName'");
        target.homeName = (TextView) finder.castView(view, R.id.home_name, "field 'homeName'");

        view = (View) finder.findRequiredView(source, R.id.home_user_image, "field 'homeUserImage'");
        target.homeUserImage = (CircleImageView) finder.castView(view, R.id.home_user_image, "field 'homeUserImage'");

        view = (View) finder.findRequiredView(source, R.id.home_orders_service_switch, "field 'homeOrdersServiceWitch'");
        target.homeOrdersServiceWitch = (SwitchButton) finder.castView(view, R.id.home_orders_service_switch, "field 'homeOrdersServiceWitch'");

        view = (View) finder.findRequiredView(source, R.id.home_commission_amount_large, "field 'homeCommissionAmountLarge'");
        // The four amount views must be AnimationNumberTextView; a layout view of another type
        // makes castView fail here, before any click listener has been set.
        target.homeCommissionAmountLarge = (AnimationNumberTextView) finder.castView(view, R.id.home_commission_amount_large, "field 'homeCommissionAmountLarge'");

        view = (View) finder.findRequiredView(source, R.id.home_commission_amount_small, "field 'homeCommissionAmountSmall'");
        target.homeCommissionAmountSmall = (AnimationNumberTextView) finder.castView(view, R.id.home_commission_amount_small, "field 'homeCommissionAmountSmall'");

        view = (View) finder.findRequiredView(source, R.id.home_cumulative_amount_large, "field 'homeCumulativeAmountLarge'");
        target.homeCumulativeAmountLarge = (AnimationNumberTextView) finder.castView(view, R.id.home_cumulative_amount_large, "field 'homeCumulativeAmountLarge'");

        view = (View) finder.findRequiredView(source, R.id.home_cumulative_amount_small, "field 'homeCumulativeAmountSmall'");
        target.homeCumulativeAmountSmall = (AnimationNumberTextView) finder.castView(view, R.id.home_cumulative_amount_small, "field 'homeCumulativeAmountSmall'");

        view = (View) finder.findRequiredView(source, R.id.home_fraction, "field 'homeFraction'");
        target.homeFraction = (TextView) finder.castView(view, R.id.home_fraction, "field 'homeFraction'");

        view = (View) finder.findRequiredView(source, R.id.home_rating_bar, "field 'homeRatingBar'");
        target.homeRatingBar = (QCSRatingBar) finder.castView(view, R.id.home_rating_bar, "field 'homeRatingBar'");

        // 二维码字段和点击
        view = (View) finder.findRequiredView(source, R.id.home_qr_code, "field 'homeQrCode' and method 'onClickModels'");
        // home_qr_code is the only id bound both as a field and as a click target: the same view
        // is cast into homeQrCode, kept in the holder, then given a listener.
        target.homeQrCode = (ImageView) finder.castView(view, R.id.home_qr_code, "field 'homeQrCode'");
        viewHolder.qrCodeView = view;
        // Each listener class receives this binder and the target; the description passed to the
        // lookup names onClickModels as the handler for the id.
        view.setOnClickListener(new HomeModelsClickListener01(this, target));

        // From here on, views are only kept in the holder and given listeners; no target field is
        // assigned, so no cast is made.
        view = (View) finder.findRequiredView(source, R.id.home_personal_data, "method 'onClickModels'");
        viewHolder.personalDataView = view;
        view.setOnClickListener(new HomeModelsClickListener02(this, target));

        view = (View) finder.findRequiredView(source, R.id.home_my_commission, "method 'onClickModels'");
        viewHolder.myCommissionView = view;
        view.setOnClickListener(new HomeModelsClickListener03(this, target));

        view = (View) finder.findRequiredView(source, R.id.home_comment_administration, "method 'onClickModels'");
        viewHolder.commentAdministrationView = view;
        view.setOnClickListener(new HomeModelsClickListener04(this, target));

        view = (View) finder.findRequiredView(source, R.id.home_single_history, "method 'onClickModels'");
        viewHolder.singleHistoryView = view;
        view.setOnClickListener(new HomeModelsClickListener05(this, target));

        view = (View) finder.findRequiredView(source, R.id.home_extension_history, "method 'onClickModels'");
        viewHolder.extensionHistoryView = view;
        view.setOnClickListener(new HomeModelsClickListener06(this, target));

        view = (View) finder.findRequiredView(source, R.id.home_my_setting, "method 'onClickModels'");
        viewHolder.mySettingView = view;
        view.setOnClickListener(new HomeModelsClickListener07(this, target));

        view = (View) finder.findRequiredView(source, R.id.home_extension_app_relative, "method 'onClickModels'");
        viewHolder.extensionAppView = view;
        view.setOnClickListener(new HomeModelsClickListener08(this, target));

        // home_my_commission and home_my_commission_lin are separate views with separate listener
        // classes, although HomeActivity.onClickModels sends both ids to the same page.
        view = (View) finder.findRequiredView(source, R.id.home_my_commission_lin, "method 'onClickModels'");
        viewHolder.myCommissionLinView = view;
        view.setOnClickListener(new HomeModelsClickListener09(this, target));

        view = (View) finder.findRequiredView(source, R.id.home_commission_rule, "method 'onClickModels'");
        viewHolder.commissionRuleView = view;
        view.setOnClickListener(new HomeModelsClickListener10(this, target));

        // home_user_image_relative is a different id from home_user_image, which was bound above
        // as a field; only this one gets a click listener.
        view = (View) finder.findRequiredView(source, R.id.home_user_image_relative, "method 'onClickModels'");
        viewHolder.userImageView = view;
        view.setOnClickListener(new HomeModelsClickListener11(this, target));
        // The returned holder gives the caller references to all eleven click views gathered
        // above.
        return viewHolder;
    }
}
