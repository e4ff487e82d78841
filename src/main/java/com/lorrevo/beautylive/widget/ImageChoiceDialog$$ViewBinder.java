/*
 * Hooks the three buttons of ImageChoiceDialog to click listeners when ButterKnife.bind runs for
 * it. bindViews creates the unbinder. For each button it then finds the required view, keeps it on
 * the unbinder, and gives it a listener built from this binder and the dialog.
 */
package com.lorrevo.beautylive.widget;

import android.view.View;

import butterknife.Unbinder;

import butterknife.internal.Finder;
import unnamed.ImageChoiceCancelClickListener;
import unnamed.ImageChoiceClickListener;
import unnamed.ImageChoiceDialogUnbinder;
import unnamed.VideoShotClickListener;
import butterknife.internal.ViewBinder;

import com.lorrevo.beautylive.R;

public class ImageChoiceDialog$$ViewBinder<T extends com.lorrevo.beautylive.widget.ImageChoiceDialog> implements ViewBinder {
  public Unbinder bindViews(Finder finder, final T obj, Object source) {
    ImageChoiceDialogUnbinder<T> unbinder = createUnbinder(obj);
    View view;
    // The description names onClickMode, the method these three ids are bound to, for the Finder's
    // error message.
    view = (View) finder.findRequiredView(source, R.id.tv_image_choice, "method 'onClickMode'");
    unbinder.imageChoiceView = view;
    view.setOnClickListener(new ImageChoiceClickListener(this, obj));
    view = (View) finder.findRequiredView(source, R.id.tv_video_sight, "method 'onClickMode'");
    unbinder.videoShotView = view;
    view.setOnClickListener(new VideoShotClickListener(this, obj));
    view = (View) finder.findRequiredView(source, R.id.tv_cancel_image_choice, "method 'onClickMode'");
    unbinder.cancelView = view;
    view.setOnClickListener(new ImageChoiceCancelClickListener(this, obj));
    return unbinder;
  }

  protected ImageChoiceDialogUnbinder<T> createUnbinder(T target) {
    return new ImageChoiceDialogUnbinder<>(target);
  }

  @Override
  public Unbinder bind(Finder finder, Object target, Object source) {
    // The cast to T erases to a cast to ImageChoiceDialog, so a target of any other type fails
    // here.
    return bindViews(finder, (T) target, source);
  }
}
