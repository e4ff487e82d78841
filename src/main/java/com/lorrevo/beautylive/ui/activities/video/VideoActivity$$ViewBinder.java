package com.lorrevo.beautylive.ui.activities.video;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.lorrevo.beautylive.R;

import unnamed.BigPreviewBgClickListener;
import unnamed.BigPreviewFgClickListener;
import unnamed.CloseBtnClickListener;
import unnamed.InputClearClickListener;
import unnamed.InputClearResultClickListener;
import unnamed.RecommendedTipsBackClickListener;
import unnamed.SearchBackClickListener;
import unnamed.SearchInputClickListener;
import unnamed.SearchResultBackClickListener;
import unnamed.SearchTipsClickListener;
import unnamed.VideoActivityUnbinder;
import unnamed.ViewBinder;
import unnamed.ViewFinder;
import unnamed.VideoClickListener;
import unnamed.VideoEditorActionListener;

public class VideoActivity$$ViewBinder<T extends VideoActivity> implements ViewBinder {
  
  protected VideoActivityUnbinder<T> createViewHolder(T target) {
    return new VideoActivityUnbinder<T>(target);
  }

  /**
   * Every lookup is a required one, and its description names the method the view is wired to.
   * Each view is also stored on the unbinder that is returned.
   */
  public Unbinder bindViews(final ViewFinder finder, final T target, Object object) {
    VideoActivityUnbinder<T> viewHolder = createViewHolder(target);
    View view;
    view = (View) finder.findRequiredView(object, R.id.recommended_box_btn, "method 'onClick'");
    viewHolder.recommendedBoxBtn = view;
    view.setOnClickListener(new VideoClickListener(this, target));
    view = (View) finder.findRequiredView(object, R.id.video_search_tips_tv, "method 'onClick'");
    viewHolder.videoSearchTipsTv = view;
    view.setOnClickListener(new SearchTipsClickListener(this, target));
    view = (View) finder.findRequiredView(object, R.id.video_close_btn, "method 'onClick'");
    viewHolder.videoCloseBtn = view;
    view.setOnClickListener(new CloseBtnClickListener(this, target));
    view = (View) finder.findRequiredView(object, R.id.input_clear_btn, "method 'onClick'");
    viewHolder.inputClearBtn = view;
    view.setOnClickListener(new InputClearClickListener(this, target));
    view = (View) finder.findRequiredView(object, R.id.video_search_back_btn, "method 'onClick'");
    viewHolder.videoSearchBackBtn = view;
    view.setOnClickListener(new SearchBackClickListener(this, target));
    view = (View) finder.findRequiredView(object, R.id.input_clear_result_btn, "method 'onClick'");
    viewHolder.inputClearResultBtn = view;
    view.setOnClickListener(new InputClearResultClickListener(this, target));
    view = (View) finder.findRequiredView(object, R.id.video_recommended_tips_back_btn, "method 'onClick'");
    viewHolder.videoRecommendedTipsBackBtn = view;
    view.setOnClickListener(new RecommendedTipsBackClickListener(this, target));
    view = (View) finder.findRequiredView(object, R.id.search_input_tv, "method 'onClick'");
    viewHolder.searchInputTv = view;
    view.setOnClickListener(new SearchInputClickListener(this, target));
    view = (View) finder.findRequiredView(object, R.id.video_search_result_back_btn, "method 'onClick'");
    viewHolder.videoSearchResultBackBtn = view;
    view.setOnClickListener(new SearchResultBackClickListener(this, target));
    view = (View) finder.findRequiredView(object, R.id.big_preview_fg, "method 'onClick'");
    viewHolder.bigPreviewFg = view;
    view.setOnClickListener(new BigPreviewFgClickListener(this, target));
    view = (View) finder.findRequiredView(object, R.id.big_preview_bg, "method 'onClick'");
    viewHolder.bigPreviewBg = view;
    view.setOnClickListener(new BigPreviewBgClickListener(this, target));
    // Cast to TextView because setOnEditorActionListener is declared there.
    view = (View) finder.findRequiredView(object, R.id.search_input_et, "method 'onEditorAction'");
    viewHolder.searchInputEt = view;
    ((TextView) view).setOnEditorActionListener(new VideoEditorActionListener(this, target));
    return viewHolder;
  }

  @Override
  public Unbinder bind(ViewFinder finder, Object target, Object source) {
    return bindViews(finder, (T) target, source);
  }
}
