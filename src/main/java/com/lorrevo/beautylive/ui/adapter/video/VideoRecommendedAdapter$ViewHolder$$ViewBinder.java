/*
 * Butter Knife binder for the recommended-item holder: it looks up three required views by id,
 * casts each into the matching holder field and returns an unbinder made for that holder.
 */
package com.lorrevo.beautylive.ui.adapter.video;

import android.view.View;

import butterknife.Unbinder;

import com.lorrevo.beautylive.R;

import unnamed.VideoHolderUnbinder;
import butterknife.internal.ViewBinder;
import butterknife.internal.Finder;

public class VideoRecommendedAdapter$ViewHolder$$ViewBinder<T extends VideoRecommendedAdapter$ViewHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    VideoHolderUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The description string names the field, so the failure report says which view the layout
    // lacks; each lookup is then followed by a cast into that field.
    view = finder.findRequiredView(source, R.id.goods_img, "field 'mGoodsImg'");
    target.mGoodsImg = finder.castView(view, R.id.goods_img, "field 'mGoodsImg'");
    view = finder.findRequiredView(source, R.id.goods_name_tv, "field 'mGoodsNameTv'");
    target.mGoodsNameTv = finder.castView(view, R.id.goods_name_tv, "field 'mGoodsNameTv'");
    view = finder.findRequiredView(source, R.id.goods_price_tv, "field 'mGoodsPriceTv'");
    target.mGoodsPriceTv = finder.castView(view, R.id.goods_price_tv, "field 'mGoodsPriceTv'");
    return unbinder;
  }

  /**
   * Protected, so a subclass may override it to return another unbinder; bind calls it before any
   * view is looked up.
   */
  protected VideoHolderUnbinder<T> createUnbinder(
      T target) {
    return new VideoHolderUnbinder<T>(target);
  }
}
