/*
 * Fills the ControlHolder's search and recommendation view fields from the views under the given
 * root. bindViews creates a ControlHolderUnbinder first, then looks up nine required ids. It casts
 * each view through finder.castView to the field's declared type and writes it straight into the
 * target. bind only casts the untyped target and delegates.
 */
package com.lorrevo.beautylive.ui.activities.video;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.lorrevo.beautylive.R;

import butterknife.internal.ViewBinder;
import butterknife.internal.Finder;
import unnamed.ControlHolderUnbinder;

public class VideoActivity$ControlHolder$$ViewBinder<T extends VideoActivity.ControlHolder> implements ViewBinder {
  
  protected ControlHolderUnbinder<T> createViewHolder(T target) {
    return new ControlHolderUnbinder<T>(target);
  }

  public Unbinder bindViews(final Finder finder, final T target, Object object) {
    ControlHolderUnbinder<T> viewHolder = createViewHolder(target);
    View view;
    view = (View) finder.findRequiredView(object, R.id.video_search_tips_layout, "field 'videoSearchTipsLayout'");
    // castView throws when the found view is not of the requested class, so a widget type that no
    // longer matches the field fails here at bind time rather than later.
    target.videoSearchTipsLayout = (FrameLayout) finder.castView(view, R.id.video_search_tips_layout, "field 'videoSearchTipsLayout'");
    view = (View) finder.findRequiredView(object, R.id.video_tips_title_layout, "field 'videoTipsTitleLayout'");
    target.videoTipsTitleLayout = (LinearLayout) finder.castView(view, R.id.video_tips_title_layout, "field 'videoTipsTitleLayout'");
    view = (View) finder.findRequiredView(object, R.id.search_input_et, "field 'searchInputEt'");
    target.searchInputEt = (EditText) finder.castView(view, R.id.search_input_et, "field 'searchInputEt'");
    view = (View) finder.findRequiredView(object, R.id.video_recommended_tips_layout, "field 'videoRecommendedTipsLayout'");
    target.videoRecommendedTipsLayout = (LinearLayout) finder.castView(view, R.id.video_recommended_tips_layout, "field 'videoRecommendedTipsLayout'");
    view = (View) finder.findRequiredView(object, R.id.video_recommended_goods_rv, "field 'videoRecommendedGoodsRv'");
    target.videoRecommendedGoodsRv = (RecyclerView) finder.castView(view, R.id.video_recommended_goods_rv, "field 'videoRecommendedGoodsRv'");
    view = (View) finder.findRequiredView(object, R.id.video_search_result_layout, "field 'videoSearchResultLayout'");
    target.videoSearchResultLayout = (LinearLayout) finder.castView(view, R.id.video_search_result_layout, "field 'videoSearchResultLayout'");
    view = (View) finder.findRequiredView(object, R.id.no_record_tips_txt, "field 'noRecommendTipsTv'");
    // noRecommendTipsTv is declared as a plain View, so no cast is done and any widget with this
    // id is accepted.
    target.noRecommendTipsTv = view;
    view = (View) finder.findRequiredView(object, R.id.search_input_tv, "field 'searchInputTv'");
    target.searchInputTv = (TextView) finder.castView(view, R.id.search_input_tv, "field 'searchInputTv'");
    view = (View) finder.findRequiredView(object, R.id.recommended_goods_rv, "field 'searchGoodsRv'");
    // searchGoodsRv is filled from recommended_goods_rv, while the other RecyclerView field comes
    // from video_recommended_goods_rv; the id decides the lookup, not the field name.
    target.searchGoodsRv = (RecyclerView) finder.castView(view, R.id.recommended_goods_rv, "field 'searchGoodsRv'");
    return viewHolder;
  }

  @Override
  public Unbinder bind(Finder finder, Object target, Object source) {
    // Unchecked cast; at run time it checks only against VideoActivity.ControlHolder, the bound of
    // T.
    return bindViews(finder, (T) target, source);
  }
}
