package com.lorrevo.beautylive.ui.activities;

import android.view.View;

import butterknife.Unbinder;

import com.lorrevo.beautylive.R;

import unnamed.AnswerGuideClickListener;
import unnamed.AnswerUnbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Binds the annotated views and click handlers of {@link AnswerActivity}.
 */
public class AnswerActivity$$ViewBinder<T extends AnswerActivity> implements ViewBinder {

  protected AnswerUnbinder<T> createUnbinder(T target) {
    return new AnswerUnbinder<>(target);
  }

  /**
   * Finds and assigns the annotated views of the target.
   *
   * @param target Target activity for view binding.
   * @param source The root view for view searching.
   */
  public Unbinder bindViews(Finder finder, T target, Object source) {
    AnswerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // All three views are required, and binding fails if the layout lacks any of them.
    view = finder.findRequiredView(source, R.id.answer_listview, "field 'mAnswerListView'");
    target.mAnswerListView = finder.castView(view, R.id.answer_listview, "field 'mAnswerListView'");
    // The guide view is both the imGuideRl field and the onClickMode target, so tapping the guide
    // hides it.
    view = finder.findRequiredView(source, R.id.iv_im_guide, "field 'imGuideRl' and method 'onClickMode'");
    target.imGuideRl = finder.castView(view, R.id.iv_im_guide, "field 'imGuideRl'");
    // The unbinder keeps the view that received the click listener.
    unbinder.clickView = view;
    view.setOnClickListener(new AnswerGuideClickListener(this, target));
    view = finder.findRequiredView(source, R.id.loading_empty_ll, "field 'loaingEmptydataLl'");
    target.loaingEmptydataLl = finder.castView(view, R.id.loading_empty_ll, "field 'loaingEmptydataLl'");
    return unbinder;
  }

  @Override public Unbinder bind(Finder finder, Object target, Object source) {
    // Unchecked cast: target must be an AnswerActivity.
    return bindViews(finder, (T) target, source);
  }
}
