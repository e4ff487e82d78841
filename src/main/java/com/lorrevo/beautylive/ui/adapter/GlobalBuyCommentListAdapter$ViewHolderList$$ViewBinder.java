/*
 * Fills a comment-row holder with its child views and returns the unbinder for it. Each field is
 * looked up by id in the source through the Finder, cast to ImageView or TextView and stored in
 * the holder's public field. The quoted field name goes along with each lookup as the description
 * for a view that is absent or of the wrong type.
 */
package com.lorrevo.beautylive.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import unnamed.ViewHolderListUnbinder;

import com.lorrevo.beautylive.R;

public class GlobalBuyCommentListAdapter$ViewHolderList$$ViewBinder<T extends GlobalBuyCommentListAdapter$ViewHolderList> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is made from the target before any field is set, through a protected hook that
    // a subclass can override.
    ViewHolderListUnbinder<T> unbinder = createUnbinder(target);
    // findRequiredView requires the id to exist under the source, and castView then checks that
    // the view has the type the field needs.
    target.headerImg = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.header_img, "field 'headerImg'"), R.id.header_img, "field 'headerImg'");
    target.nameTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.name_tv, "field 'nameTv'"), R.id.name_tv, "field 'nameTv'");
    target.replyTipsTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.reply_tips_tv, "field 'replyTipsTv'"), R.id.reply_tips_tv, "field 'replyTipsTv'");
    target.contentTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.content_tv, "field 'contentTv'"), R.id.content_tv, "field 'contentTv'");
    target.timeTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.time_tv, "field 'timeTv'"), R.id.time_tv, "field 'timeTv'");
    target.replyTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.reply_tv, "field 'replyTv'"), R.id.reply_tv, "field 'replyTv'");
    target.globalBuyMessDeleteBtn = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.global_buy_mess_delete_btn, "field 'globalBuyMessDeleteBtn'"), R.id.global_buy_mess_delete_btn, "field 'globalBuyMessDeleteBtn'");
    return unbinder;
  }

  /**
   * Only this hook decides which unbinder bind returns.
   */
  protected ViewHolderListUnbinder<T> createUnbinder(T target) {
    return new ViewHolderListUnbinder<>(target);
  }
}
