/*
 * Fills the view fields of a QuestionItemLayout from its layout by id, which is the binding step
 * ButterKnife.bind runs for that class. bind casts the target and hands off to bindViews.
 * bindViews first creates the unbinder through createUnbinder. For each of the seven fields it
 * then finds the required view in source, casts it to the field's type and assigns it, and finally
 * returns the unbinder.
 */
package com.lorrevo.beautylive.ui.widget.raceanswer;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.lorrevo.beautylive.R;
import com.lorrevo.beautylive.widget.CircleImageView;
import com.lorrevo.beautylive.widget.flow.FlowTagLayout;
import com.lorrevo.beautylive.widget.nineimage.NineGridView;

import butterknife.internal.Finder;
import unnamed.QuestionItemLayoutUnbinder;
import butterknife.internal.ViewBinder;

public class QuestionItemLayout$$ViewBinder<T extends com.lorrevo.beautylive.ui.widget.raceanswer.QuestionItemLayout> implements ViewBinder {
  public Unbinder bindViews(Finder finder, final T obj, Object source) {
    QuestionItemLayoutUnbinder<T> unbinder = createUnbinder(obj);
    View view;
    // Each quoted description names the field, so the Finder's error for a missing or wrongly
    // typed view points at that field and not only at an id.
    view = (View) finder.findRequiredView(source, R.id.iv_inquirer_avatar, "field 'mInquirerAvatar'");
    obj.mInquirerAvatar = (CircleImageView) finder.castView(view, R.id.iv_inquirer_avatar, "field 'mInquirerAvatar'");
    view = (View) finder.findRequiredView(source, R.id.tv_inquirer_name, "field 'mInquirerName'");
    obj.mInquirerName = (TextView) finder.castView(view, R.id.tv_inquirer_name, "field 'mInquirerName'");
    view = (View) finder.findRequiredView(source, R.id.tv_time, "field 'mTime'");
    obj.mTime = (TextView) finder.castView(view, R.id.tv_time, "field 'mTime'");
    view = (View) finder.findRequiredView(source, R.id.tv_content_text, "field 'mContentText'");
    obj.mContentText = (TextView) finder.castView(view, R.id.tv_content_text, "field 'mContentText'");
    view = (View) finder.findRequiredView(source, R.id.contrainer_imgs, "field 'mContentImgs'");
    obj.mContentImgs = (NineGridView) finder.castView(view, R.id.contrainer_imgs, "field 'mContentImgs'");
    view = (View) finder.findRequiredView(source, R.id.tag_flow_layout, "field 'mTags'");
    obj.mTags = (FlowTagLayout) finder.castView(view, R.id.tag_flow_layout, "field 'mTags'");
    view = (View) finder.findRequiredView(source, R.id.tv_flag, "field 'mFlag'");
    obj.mFlag = (TextView) finder.castView(view, R.id.tv_flag, "field 'mFlag'");
    return unbinder;
  }

  /**
   * A subclass of this binder can override this to supply its own unbinder for the same target.
   */
  protected QuestionItemLayoutUnbinder<T> createUnbinder(T target) {
    return new QuestionItemLayoutUnbinder<>(target);
  }

  @Override
  public Unbinder bind(Finder finder, Object target, Object source) {
    // The cast to T erases to a cast to QuestionItemLayout, so a target of any other type fails
    // here with a ClassCastException.
    return bindViews(finder, (T) target, source);
  }
}
