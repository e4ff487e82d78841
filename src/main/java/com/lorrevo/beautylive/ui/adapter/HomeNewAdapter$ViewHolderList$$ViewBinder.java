/*
 * Binds each view field of an article-row holder to its view in the row's layout. bind casts the
 * target and forwards to bindViews. bindViews first obtains an unbinder from createUnbinder, then
 * looks up every id with findRequiredView and casts it to the field's declared type with castView,
 * and finally returns that unbinder. Each lookup carries a "field ..." description that the finder
 * uses when it reports a missing view or a type mismatch. The assignments do not depend on one
 * another, so their order only decides which failure is reported first.
 */
package com.lorrevo.beautylive.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.lorrevo.beautylive.R;
import com.lorrevo.utils.ui.widget.WeightFrameLayout;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import unnamed.HomeNewListUnbinder;

/**
 * T is bounded by the row holder so bindViews can assign its public fields directly; those fields
 * must stay visible to this package for the assignments to compile.
 */
public class HomeNewAdapter$ViewHolderList$$ViewBinder<T extends HomeNewAdapter$ViewHolderList> implements ViewBinder {
 /**
  * source is the object the finder searches, here the row's root view; a lookup that fails throws
  * and ends the method, leaving the fields bound before it already set.
  */
 public Unbinder bindViews(Finder finder, T target, Object source) { Unbinder unbinder = createUnbinder(target);
Object obj;
obj = finder.findRequiredView(source, R.id.header_img, "field 'headerImg'");
target.headerImg = (ImageView) finder.castView((View) obj, R.id.header_img, "field 'headerImg'");
obj = finder.findRequiredView(source, R.id.name_tv, "field 'nameTv'");
target.nameTv = (TextView) finder.castView((View) obj, R.id.name_tv, "field 'nameTv'");
obj = finder.findRequiredView(source, R.id.screens2_home_tag_rv, "field 'tagTv'");
target.tagTv = (RecyclerView) finder.castView((View) obj, R.id.screens2_home_tag_rv, "field 'tagTv'");
obj = finder.findRequiredView(source, R.id.photo_rv, "field 'photoRv'");
target.photoRv = (RecyclerView) finder.castView((View) obj, R.id.photo_rv, "field 'photoRv'");
obj = finder.findRequiredView(source, R.id.screens2_home_video_frame, "field 'videoFrame'");
target.videoFrame = (WeightFrameLayout) finder.castView((View) obj, R.id.screens2_home_video_frame, "field 'videoFrame'");
obj = finder.findRequiredView(source, R.id.video_preview_img, "field 'videoPreviewImg'");
target.videoPreviewImg = (ImageView) finder.castView((View) obj, R.id.video_preview_img, "field 'videoPreviewImg'");
obj = finder.findRequiredView(source, R.id.play_btn, "field 'playBtn'");
target.playBtn = (ImageView) finder.castView((View) obj, R.id.play_btn, "field 'playBtn'");
// The tag list, photo grid and goods list are all RecyclerViews; the adapter gives each one its
// own layout manager when a row is bound.
obj = finder.findRequiredView(source, R.id.screens2_home_goods_rv, "field 'goodsRv'");
target.goodsRv = (RecyclerView) finder.castView((View) obj, R.id.screens2_home_goods_rv, "field 'goodsRv'");
obj = finder.findRequiredView(source, R.id.article_tv, "field 'articleTv'");
target.articleTv = (TextView) finder.castView((View) obj, R.id.article_tv, "field 'articleTv'");
obj = finder.findRequiredView(source, R.id.screens2_home_article_edit_tv, "field 'articleEditTv'");
target.articleEditTv = (TextView) finder.castView((View) obj, R.id.screens2_home_article_edit_tv, "field 'articleEditTv'");
obj = finder.findRequiredView(source, R.id.screens2_home_topic_tv, "field 'topicTv'");
target.topicTv = (TextView) finder.castView((View) obj, R.id.screens2_home_topic_tv, "field 'topicTv'");
obj = finder.findRequiredView(source, R.id.like_img, "field 'likeImg'");
target.likeImg = (ImageView) finder.castView((View) obj, R.id.like_img, "field 'likeImg'");
obj = finder.findRequiredView(source, R.id.screens2_home_like_count_tv, "field 'likeCountTv'");
target.likeCountTv = (TextView) finder.castView((View) obj, R.id.screens2_home_like_count_tv, "field 'likeCountTv'");
obj = finder.findRequiredView(source, R.id.comment_img, "field 'commentImg'");
target.commentImg = (ImageView) finder.castView((View) obj, R.id.comment_img, "field 'commentImg'");
obj = finder.findRequiredView(source, R.id.screens2_home_comment_count_tv, "field 'commentCountTv'");
target.commentCountTv = (TextView) finder.castView((View) obj, R.id.screens2_home_comment_count_tv, "field 'commentCountTv'");
obj = finder.findRequiredView(source, R.id.screens2_home_to_examine_iv, "field 'globalToExamineTv'");
target.globalToExamineTv = (ImageView) finder.castView((View) obj, R.id.screens2_home_to_examine_iv, "field 'globalToExamineTv'");
// The update and delete text views and their RelativeLayout are bound as separate fields, so the
// adapter can change the visibility of each one on its own.
obj = finder.findRequiredView(source, R.id.item_home_global_buyer_update, "field 'itemHomeGlobalBuyerUpdate'");
target.itemHomeGlobalBuyerUpdate = (TextView) finder.castView((View) obj, R.id.item_home_global_buyer_update, "field 'itemHomeGlobalBuyerUpdate'");
obj = finder.findRequiredView(source, R.id.item_home_global_buyer_delete, "field 'itemHomeGlobalBuyerDelete'");
target.itemHomeGlobalBuyerDelete = (TextView) finder.castView((View) obj, R.id.item_home_global_buyer_delete, "field 'itemHomeGlobalBuyerDelete'");
obj = finder.findRequiredView(source, R.id.screens2_home_global_buyer_rl, "field 'itemHomeGlobalBuyerRl'");
target.itemHomeGlobalBuyerRl = (RelativeLayout) finder.castView((View) obj, R.id.screens2_home_global_buyer_rl, "field 'itemHomeGlobalBuyerRl'");
obj = finder.findRequiredView(source, R.id.screens2_home_selected_iv, "field 'itemHomeSelectedIv'");
target.itemHomeSelectedIv = (ImageView) finder.castView((View) obj, R.id.screens2_home_selected_iv, "field 'itemHomeSelectedIv'");
// The unbinder returned here was built from the target before any field was assigned.
return unbinder;
    }


  /**
   * Protected, so a subclass can supply a different unbinder for the same target; bindViews calls
   * it once, before any lookup.
   */
  protected HomeNewListUnbinder<T> createUnbinder(T target) {
    return new HomeNewListUnbinder<T>(target);
  }

  /**
   * Entry point through the ViewBinder interface; the cast throws ClassCastException when the
   * target is not a row holder.
   */
  @Override
public Unbinder bind(Finder finder, Object target, Object source) {
    return bindViews(finder, (T)((HomeNewAdapter$ViewHolderList)target), source);
  }
}
