/*
 * Fills the widget fields of ServiceStarActivity$ViewHolder. Each field's view is found by id in
 * source and cast to the field's declared type, and the five star buttons are gathered into the
 * stars list. Unlike the activity binder, it sets no listeners; it only fills fields on the target
 * and returns a ServiceStarViewUnbinder for it.
 */
package com.lorrevo.beautylive.ui.activities.video;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;

import com.makeramen.roundedimageview.RoundedImageView;
import com.lorrevo.beautylive.R;

import unnamed.ServiceStarViewUnbinder;
import butterknife.internal.Utils;
import butterknife.internal.ViewBinder;
import butterknife.internal.Finder;

public class ServiceStarActivity$ViewHolder$$ViewBinder<T extends ServiceStarActivity$ViewHolder> implements ViewBinder {
  protected ServiceStarViewUnbinder<T> createHolder(T target) {
    return new ServiceStarViewUnbinder<T>(target);
  }

  public Unbinder bindViews(final Finder finder, final T target, final Object source) {
    ServiceStarViewUnbinder<T> holder = createHolder(target);
    View view;
    view = (View) finder.findRequiredView(source, R.id.user_header_img, "field 'userHeaderImg'");
    // castView checks that the found view really is the declared widget type, so a layout that
    // uses a different widget for this id fails at bind time rather than at first use.
    target.userHeaderImg = (RoundedImageView) finder.castView(view, R.id.user_header_img, "field 'userHeaderImg'");
    view = (View) finder.findRequiredView(source, R.id.video_time_tv, "field 'videoTimeTv'");
    target.videoTimeTv = (TextView) finder.castView(view, R.id.video_time_tv, "field 'videoTimeTv'");
    view = (View) finder.findRequiredView(source, R.id.star_content_et, "field 'starContentEt'");
    target.starContentEt = (EditText) finder.castView(view, R.id.star_content_et, "field 'starContentEt'");
    view = (View) finder.findRequiredView(source, R.id.star_content_count_tv, "field 'starContentCountTv'");
    target.starContentCountTv = (TextView) finder.castView(view, R.id.star_content_count_tv, "field 'starContentCountTv'");
    view = (View) finder.findRequiredView(source, R.id.submit_btn, "field 'submitBtn'");
    target.submitBtn = (Button) finder.castView(view, R.id.submit_btn, "field 'submitBtn'");
    view = (View) finder.findRequiredView(source, R.id.star_level_txt_tv, "field 'starLevelTv'");
    target.starLevelTv = (TextView) finder.castView(view, R.id.star_level_txt_tv, "field 'starLevelTv'");
    // The array order star_1 to star_5 becomes list indexes 0 to 4, and ServiceStarActivity treats
    // that index as the score. Reordering these lookups therefore changes the score that is
    // submitted.
    target.stars = Utils.listOf(new View[]{
        (View) finder.findRequiredView(source, R.id.star_1_btn, "field 'stars'"),
        (View) finder.findRequiredView(source, R.id.star_2_btn, "field 'stars'"),
        (View) finder.findRequiredView(source, R.id.star_3_btn, "field 'stars'"),
        (View) finder.findRequiredView(source, R.id.star_4_btn, "field 'stars'"),
        (View) finder.findRequiredView(source, R.id.star_5_btn, "field 'stars'")});
    return holder;
  }

  @Override public Unbinder bind(Finder finder, Object target, Object source) {
    return bindViews(finder, (T) target, source);
  }
}
