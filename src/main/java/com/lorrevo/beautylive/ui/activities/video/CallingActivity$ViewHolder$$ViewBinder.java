/*
 * Fills the five view fields of CallingActivity$ViewHolder for ButterKnife. bindViews looks up
 * each id in source, casts the view to the field's declared type and assigns it, sets no click
 * listeners, and returns a CallingViewUnbinder; bind casts the target first.
 */
package com.lorrevo.beautylive.ui.activities.video;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.makeramen.roundedimageview.RoundedImageView;
import com.lorrevo.beautylive.R;

import unnamed.CallingViewUnbinder;
import butterknife.internal.ViewBinder;
import butterknife.internal.Finder;

public class CallingActivity$ViewHolder$$ViewBinder<T extends CallingActivity$ViewHolder> implements ViewBinder {
  protected CallingViewUnbinder<T> newHolder(T target) {
    return new CallingViewUnbinder<>(target);
  }

  /**
   * This method records no views on the holder; it is built only so it can be returned as the
   * Unbinder.
   */
  public Unbinder bindViews(Finder finder, T target, Object source) {
    CallingViewUnbinder<T> holder = newHolder(target);
    View view;
    // castView checks the found view against the field's type, so a layout with a different view
    // class at this id fails here rather than at first use.
    view = (View) finder.findRequiredView(source, R.id.calling_big_bg_img, "field 'mBgImg'");
    target.mBgImg = (ImageView) finder.castView(view, R.id.calling_big_bg_img, "field 'mBgImg'");
    view = (View) finder.findRequiredView(source, R.id.calling_user_header_img, "field 'headerImg'");
    target.headerImg = (RoundedImageView) finder.castView(view, R.id.calling_user_header_img, "field 'headerImg'");
    view = (View) finder.findRequiredView(source, R.id.calling_user_name_tv, "field 'nameTv'");
    target.nameTv = (TextView) finder.castView(view, R.id.calling_user_name_tv, "field 'nameTv'");
    view = (View) finder.findRequiredView(source, R.id.calling_accept_reject_layout, "field 'acceptRejectVg'");
    target.acceptRejectVg = (LinearLayout) finder.castView(view, R.id.calling_accept_reject_layout, "field 'acceptRejectVg'");
    view = (View) finder.findRequiredView(source, R.id.video_calling_status_tips_tv, "field 'statusTv'");
    target.statusTv = (TextView) finder.castView(view, R.id.video_calling_status_tips_tv, "field 'statusTv'");

    return holder;
  }

  @Override
  public Unbinder bind(Finder finder, Object target, Object source) {
    // Only a CallingActivity$ViewHolder target is accepted; any other target fails the cast.
    return bindViews(finder, (T) (CallingActivity$ViewHolder) target, source);
  }
}
