package com.lorrevo.beautylive.ui.widget.raceanswer;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.lorrevo.beautylive.widget.CircleImageView;
import com.lorrevo.beautylive.widget.flow.FlowTagLayout;
import com.lorrevo.beautylive.widget.nineimage.NineGridView;

import butterknife.internal.Finder;
import unnamed.QuestionItemLayoutUnbinder;
import butterknife.internal.ViewBinder;

/**
 * Finds each required child by id, casts it and assigns it to the matching public field of the
 * target.
 */
public class QuestionItemLayout$$ViewBinder<T extends com.lorrevo.beautylive.ui.widget.raceanswer.QuestionItemLayout> implements ViewBinder {
  public Unbinder bindViews(Finder finder, final T obj, Object source) {
    // The unbinder is created for the target before any lookup and is returned after all seven
    // fields are set.
    QuestionItemLayoutUnbinder<T> unbinder = createUnbinder(obj);
    View view;
    // The description string names the field the id belongs to, for both the lookup and the cast.
    view = (View) finder.findRequiredView(source, 2131690536, "field 'mInquirerAvatar'");
    obj.mInquirerAvatar = (CircleImageView) finder.castView(view, 2131690536, "field 'mInquirerAvatar'");
    view = (View) finder.findRequiredView(source, 2131690538, "field 'mInquirerName'");
    obj.mInquirerName = (TextView) finder.castView(view, 2131690538, "field 'mInquirerName'");
    view = (View) finder.findRequiredView(source, 2131690539, "field 'mTime'");
    obj.mTime = (TextView) finder.castView(view, 2131690539, "field 'mTime'");
    view = (View) finder.findRequiredView(source, 2131690540, "field 'mContentText'");
    obj.mContentText = (TextView) finder.castView(view, 2131690540, "field 'mContentText'");
    view = (View) finder.findRequiredView(source, 2131690542, "field 'mContentImgs'");
    obj.mContentImgs = (NineGridView) finder.castView(view, 2131690542, "field 'mContentImgs'");
    view = (View) finder.findRequiredView(source, 2131690541, "field 'mTags'");
    obj.mTags = (FlowTagLayout) finder.castView(view, 2131690541, "field 'mTags'");
    view = (View) finder.findRequiredView(source, 2131690537, "field 'mFlag'");
    obj.mFlag = (TextView) finder.castView(view, 2131690537, "field 'mFlag'");
    return unbinder;
  }

  protected QuestionItemLayoutUnbinder<T> createUnbinder(T target) {
    return new QuestionItemLayoutUnbinder<>(target);
  }

  @Override
  public Unbinder bind(Finder finder, Object target, Object source) {
    // The target is cast unchecked to T. A target that is not a QuestionItemLayout fails here with
    // ClassCastException.
    return bindViews(finder, (T) target, source);
  }
}
