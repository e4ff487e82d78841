/*
 * Binds the activity's video preview and recommendation-box views into a VideoActivity.ViewHolder.
 * bindViews creates a ViewHolderUnbinder first and does not store any views in it. It then looks
 * up eight required ids in the given root, casts all but the big preview foreground to their field
 * types, and writes them to the target. bind casts the untyped target and delegates.
 */
package com.lorrevo.beautylive.ui.activities.video;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;

import com.makeramen.roundedimageview.RoundedImageView;
import com.lorrevo.beautylive.R;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import unnamed.ViewHolderUnbinder;

public class VideoActivity$ViewHolder$$ViewBinder<T extends VideoActivity.ViewHolder> implements ViewBinder {
  
  protected ViewHolderUnbinder<T> createViewHolder(T target) {
    return new ViewHolderUnbinder<T>(target);
  }

  public Unbinder bindViews(final Finder finder, final T target, Object object) {
    ViewHolderUnbinder<T> viewHolder = createViewHolder(target);
    View view;
    view = (View) finder.findRequiredView(object, R.id.big_preview_fg, "field 'bigPreviewFg'");
    // bigPreviewFg is a plain View field, so it is stored without castView.
    target.bigPreviewFg = view;
    view = (View) finder.findRequiredView(object, R.id.big_preview_bg, "field 'bigPreviewVg'");
    // The big_preview_bg id fills the field named bigPreviewVg; the lookup follows the id, and the
    // description string carries the field name for errors.
    target.bigPreviewVg = (FrameLayout) finder.castView(view, R.id.big_preview_bg, "field 'bigPreviewVg'");
    view = (View) finder.findRequiredView(object, R.id.small_preview_container, "field 'mSmallPreviewContainer'");
    target.mSmallPreviewContainer = (FrameLayout) finder.castView(view, R.id.small_preview_container, "field 'mSmallPreviewContainer'");
    view = (View) finder.findRequiredView(object, R.id.user_name_tv, "field 'userNameTv'");
    target.userNameTv = (TextView) finder.castView(view, R.id.user_name_tv, "field 'userNameTv'");
    view = (View) finder.findRequiredView(object, R.id.user_header_img, "field 'userHeaderImg'");
    // The layout must use RoundedImageView for this id, or castView throws; the activity loads the
    // caller's avatar into it.
    target.userHeaderImg = (RoundedImageView) finder.castView(view, R.id.user_header_img, "field 'userHeaderImg'");
    view = (View) finder.findRequiredView(object, R.id.recommended_box_btn, "field 'recommendedBoxBtn'");
    // recommended_box_btn is also bound as a click target by the activity's own binder; both
    // bindings end up referring to the same view.
    target.recommendedBoxBtn = (ImageButton) finder.castView(view, R.id.recommended_box_btn, "field 'recommendedBoxBtn'");
    view = (View) finder.findRequiredView(object, R.id.recommended_count_tv, "field 'recommendedCountTv'");
    target.recommendedCountTv = (TextView) finder.castView(view, R.id.recommended_count_tv, "field 'recommendedCountTv'");
    view = (View) finder.findRequiredView(object, R.id.recommended_box_layout, "field 'recommendedBoxLayout'");
    target.recommendedBoxLayout = (FrameLayout) finder.castView(view, R.id.recommended_box_layout, "field 'recommendedBoxLayout'");
    return viewHolder;
  }

  @Override
  public Unbinder bind(Finder finder, Object target, Object source) {
    // Unchecked cast; at run time it checks only against VideoActivity.ViewHolder, the bound of T.
    return bindViews(finder, (T) target, source);
  }
}
