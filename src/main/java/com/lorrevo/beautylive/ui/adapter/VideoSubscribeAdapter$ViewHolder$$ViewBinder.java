/*
 * Fills the six view fields of a VideoSubscribeAdapter$ViewHolder by id through the ButterKnife
 * Finder. bind casts the untyped target and delegates to bindViews. bindViews creates the unbinder
 * first, then finds in turn the time and tips texts, the round avatar, the name, the notify status
 * text and the divider.
 */
package com.lorrevo.beautylive.ui.adapter;

import android.view.View;

import butterknife.Unbinder;

import com.lorrevo.beautylive.R;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import unnamed.VideoSubscribeViewHolderUnbinder;

public class VideoSubscribeAdapter$ViewHolder$$ViewBinder<T extends VideoSubscribeAdapter$ViewHolder> implements ViewBinder {
  public Unbinder bindViews(Finder finder, T target, Object source) {
    VideoSubscribeViewHolderUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Each lookup throws if the id is missing from the row, and castView also throws when the view
    // is not of the field's type.
    view = finder.findRequiredView(source, R.id.tv_time, "field 'timeTv'");
    target.timeTv = finder.castView(view, R.id.tv_time, "field 'timeTv'");
    view = finder.findRequiredView(source, R.id.invalid_tips_tv, "field 'invalidTipsTv'");
    target.invalidTipsTv = finder.castView(view, R.id.invalid_tips_tv, "field 'invalidTipsTv'");
    view = finder.findRequiredView(source, R.id.iv_header, "field 'headerImg'");
    target.headerImg = finder.castView(view, R.id.iv_header, "field 'headerImg'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'nameTv'");
    target.nameTv = finder.castView(view, R.id.tv_name, "field 'nameTv'");
    view = finder.findRequiredView(source, R.id.tv_nitify_status, "field 'notifyStatusTv'");
    target.notifyStatusTv = finder.castView(view, R.id.tv_nitify_status, "field 'notifyStatusTv'");
    view = finder.findRequiredView(source, R.id.v_divider, "field 'dividerV'");
    // The divider field is a plain View, so no cast is needed.
    target.dividerV = view;
    return unbinder;
  }

  protected VideoSubscribeViewHolderUnbinder<T> createUnbinder(T target) {
    return new VideoSubscribeViewHolderUnbinder<>(target);
  }

  @Override
  public Unbinder bind(Finder finder, Object target, Object source) {
    return bindViews(finder, (T) (VideoSubscribeAdapter$ViewHolder) target, source);
  }
}
