package com.lorrevo.beautylive.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import unnamed.ViewHolderListUnbinder;

public class GlobalBuyCommentListAdapter$ViewHolderList$$ViewBinder<T extends GlobalBuyCommentListAdapter$ViewHolderList> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    ViewHolderListUnbinder<T> unbinder = createUnbinder(target);
    target.headerImg = (ImageView) finder.castView((View) finder.findRequiredView(source, 2131689678, "field 'headerImg'"), 2131689678, "field 'headerImg'");
    target.nameTv = (TextView) finder.castView((View) finder.findRequiredView(source, 2131689679, "field 'nameTv'"), 2131689679, "field 'nameTv'");
    target.replyTipsTv = (TextView) finder.castView((View) finder.findRequiredView(source, 2131689680, "field 'replyTipsTv'"), 2131689680, "field 'replyTipsTv'");
    target.contentTv = (TextView) finder.castView((View) finder.findRequiredView(source, 2131689682, "field 'contentTv'"), 2131689682, "field 'contentTv'");
    target.timeTv = (TextView) finder.castView((View) finder.findRequiredView(source, 2131689681, "field 'timeTv'"), 2131689681, "field 'timeTv'");
    target.replyTv = (TextView) finder.castView((View) finder.findRequiredView(source, 2131689683, "field 'replyTv'"), 2131689683, "field 'replyTv'");
    target.globalBuyMessDeleteBtn = (TextView) finder.castView((View) finder.findRequiredView(source, 2131689684, "field 'globalBuyMessDeleteBtn'"), 2131689684, "field 'globalBuyMessDeleteBtn'");
    return unbinder;
  }

  /**
   * This method is protected so a subclass can supply another unbinder for the same target.
   */
  protected ViewHolderListUnbinder<T> createUnbinder(T target) {
    return new ViewHolderListUnbinder<>(target);
  }
}
