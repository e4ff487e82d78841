/*
 * ButterKnife binder for the home screen. It lets the base binder bind the shared list views
 * first, then binds the go-to-top image and the comment-count badge. The settings and buy-message
 * buttons are kept on the unbinder and given click listeners built with the binder and the target.
 */
package com.lorrevo.beautylive.ui.activities.main;

import android.view.View;

import butterknife.Unbinder;

import com.lorrevo.beautylive.R;
import com.lorrevo.beautylive.common.avtivities.BaseRequestRecyclerViewActivity$$ViewBinder;

import unnamed.BuyMessageClickListener;
import unnamed.HomeNewActivityUnbinder;
import unnamed.SettingClickListener;
import butterknife.internal.Finder;

public class HomeNewActivity$$ViewBinder<T extends HomeNewActivity> extends BaseRequestRecyclerViewActivity$$ViewBinder<T> {

    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        // The base bind creates its unbinder through createUnbinder, which is overridden below, so
        // the cast to HomeNewActivityUnbinder holds.
        HomeNewActivityUnbinder<T> unbinder = (HomeNewActivityUnbinder<T>) super.bind(finder, target, source);
        View view;
        view = (View) finder.findRequiredView(source, R.id.iv_classify_goback_top, "field 'ivClassifyGobackTop'");
        target.ivClassifyGobackTop = finder.castView(view, R.id.iv_classify_goback_top, "field 'ivClassifyGobackTop'");

        view = (View) finder.findRequiredView(source, R.id.video_subscribe_count_tv, "field 'videoSubscribeCountTv'");
        target.videoSubscribeCountTv = finder.castView(view, R.id.video_subscribe_count_tv, "field 'videoSubscribeCountTv'");

        // The description names setOnClickMode and appears only in the exception thrown when the
        // view is missing; the view is kept on the unbinder.
        unbinder.settingButton = (View) finder.findRequiredView(source, R.id.setting_button, "method 'setOnClickMode'");
        unbinder.settingButton.setOnClickListener(new SettingClickListener(this, target));
        unbinder.buyMessageButton = (View) finder.findRequiredView(source, R.id.buy_message_button, "method 'setOnClickMode'");
        unbinder.buyMessageButton.setOnClickListener(new BuyMessageClickListener(this, target));
        return unbinder;
    }

    @Override
    protected HomeNewActivityUnbinder<T> createUnbinder(T target) {
        return new HomeNewActivityUnbinder<T>(target);
    }

}
