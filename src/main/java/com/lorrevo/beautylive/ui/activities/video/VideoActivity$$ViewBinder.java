/*
 * Wires the activity's clickable views and its search field to listener objects. bindViews looks
 * up twelve required views by id and stores each in a VideoActivityUnbinder created for the
 * target. It gives eleven of them a click listener built from this binder and the target, and
 * gives the search input an editor-action listener instead. bind is the untyped ViewBinder entry
 * point; it casts the target and delegates to bindViews.
 */
package com.lorrevo.beautylive.ui.activities.video;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.lorrevo.beautylive.R;

import unnamed.VideoClickListener11;
import unnamed.VideoClickListener10;
import unnamed.VideoClickListener3;
import unnamed.VideoClickListener4;
import unnamed.VideoClickListener6;
import unnamed.VideoClickListener7;
import unnamed.VideoClickListener5;
import unnamed.VideoClickListener8;
import unnamed.VideoClickListener9;
import unnamed.VideoClickListener2;
import unnamed.VideoActivityUnbinder;
import butterknife.internal.ViewBinder;
import butterknife.internal.Finder;
import unnamed.VideoClickListener;
import unnamed.VideoEditorActionListener;

public class VideoActivity$$ViewBinder<T extends VideoActivity> implements ViewBinder {
  
  /**
   * Factory for the holder that records the bound views; bindViews fills its fields and returns it
   * as the Unbinder, and a subclass may override it to supply another holder.
   */
  protected VideoActivityUnbinder<T> createViewHolder(T target) {
    return new VideoActivityUnbinder<T>(target);
  }

  public Unbinder bindViews(final Finder finder, final T target, Object object) {
    VideoActivityUnbinder<T> viewHolder = createViewHolder(target);
    View view;
    // findRequiredView throws if the id is absent under the searched root, and the description
    // string goes into that error message, so the layout must contain all twelve ids used here.
    view = (View) finder.findRequiredView(object, R.id.recommended_box_btn, "method 'onClick'");
    viewHolder.recommendedBoxBtn = view;
    // Each view gets its own listener class, and every listener is built with both this binder and
    // the target activity.
    view.setOnClickListener(new VideoClickListener(this, target));
    view = (View) finder.findRequiredView(object, R.id.video_search_tips_tv, "method 'onClick'");
    viewHolder.videoSearchTipsTv = view;
    view.setOnClickListener(new VideoClickListener2(this, target));
    view = (View) finder.findRequiredView(object, R.id.video_close_btn, "method 'onClick'");
    viewHolder.videoCloseBtn = view;
    view.setOnClickListener(new VideoClickListener3(this, target));
    view = (View) finder.findRequiredView(object, R.id.input_clear_btn, "method 'onClick'");
    viewHolder.inputClearBtn = view;
    view.setOnClickListener(new VideoClickListener4(this, target));
    view = (View) finder.findRequiredView(object, R.id.video_search_back_btn, "method 'onClick'");
    viewHolder.videoSearchBackBtn = view;
    view.setOnClickListener(new VideoClickListener5(this, target));
    view = (View) finder.findRequiredView(object, R.id.input_clear_result_btn, "method 'onClick'");
    viewHolder.inputClearResultBtn = view;
    view.setOnClickListener(new VideoClickListener6(this, target));
    view = (View) finder.findRequiredView(object, R.id.video_recommended_tips_back_btn, "method 'onClick'");
    viewHolder.videoRecommendedTipsBackBtn = view;
    view.setOnClickListener(new VideoClickListener7(this, target));
    view = (View) finder.findRequiredView(object, R.id.search_input_tv, "method 'onClick'");
    viewHolder.searchInputTv = view;
    view.setOnClickListener(new VideoClickListener8(this, target));
    view = (View) finder.findRequiredView(object, R.id.video_search_result_back_btn, "method 'onClick'");
    viewHolder.videoSearchResultBackBtn = view;
    view.setOnClickListener(new VideoClickListener9(this, target));
    view = (View) finder.findRequiredView(object, R.id.big_preview_fg, "method 'onClick'");
    viewHolder.bigPreviewFg = view;
    view.setOnClickListener(new VideoClickListener10(this, target));
    view = (View) finder.findRequiredView(object, R.id.big_preview_bg, "method 'onClick'");
    viewHolder.bigPreviewBg = view;
    view.setOnClickListener(new VideoClickListener11(this, target));
    // This id is cast to TextView because setOnEditorActionListener is a TextView method; the
    // clickable views above need only View.setOnClickListener.
    view = (View) finder.findRequiredView(object, R.id.search_input_et, "method 'onEditorAction'");
    viewHolder.searchInputEt = view;
    ((TextView) view).setOnEditorActionListener(new VideoEditorActionListener(this, target));
    // The holder now references all twelve views and is handed back as the Unbinder for this
    // binding.
    return viewHolder;
  }

  @Override
  public Unbinder bind(Finder finder, Object target, Object source) {
    // The cast is unchecked for the generic type; at run time it only checks against
    // VideoActivity, the bound of T, so any other target fails here.
    return bindViews(finder, (T) target, source);
  }
}
