/*
 * Binds the four views of one recommended-goods card into a RecommendedGoodsHolder. The root
 * searched is whatever object the holder's constructor passes to ButterKnife.bind, so lookups only
 * see that view's subtree. Each required view is cast to its field type and stored on the target,
 * and a fresh RecommendedGoodsHolderUnbinder is returned.
 */
package com.lorrevo.beautylive.ui.activities.video;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.lorrevo.beautylive.R;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import unnamed.RecommendedGoodsHolderUnbinder;

public class VideoActivity$RecommendedGoodsHolder$$ViewBinder<T extends VideoActivity.RecommendedGoodsHolder> implements ViewBinder {
  
  protected RecommendedGoodsHolderUnbinder<T> createViewHolder(T target) {
    return new RecommendedGoodsHolderUnbinder<T>(target);
  }

  public Unbinder bindViews(final Finder finder, final T target, Object object) {
    RecommendedGoodsHolderUnbinder<T> viewHolder = createViewHolder(target);
    View view;
    // recommendedGoodsLayout is the view VideoActivity slides in, moves and scales, so this lookup
    // must succeed before any card animation can start.
    view = (View) finder.findRequiredView(object, R.id.recommended_goods_layout, "field 'recommendedGoodsLayout'");
    target.recommendedGoodsLayout = (LinearLayout) finder.castView(view, R.id.recommended_goods_layout, "field 'recommendedGoodsLayout'");
    view = (View) finder.findRequiredView(object, R.id.recommended_goods_img, "field 'recommendedGoodsImg'");
    target.recommendedGoodsImg = (ImageView) finder.castView(view, R.id.recommended_goods_img, "field 'recommendedGoodsImg'");
    view = (View) finder.findRequiredView(object, R.id.recommended_goods_price_tv, "field 'recommendedGoodsPriceTv'");
    // Price and name are separate TextViews; showRecommendedGoods writes the price with a currency
    // prefix and the name as is.
    target.recommendedGoodsPriceTv = (TextView) finder.castView(view, R.id.recommended_goods_price_tv, "field 'recommendedGoodsPriceTv'");
    view = (View) finder.findRequiredView(object, R.id.recommended_goods_name_tv, "field 'recommendedGoodsNameTv'");
    target.recommendedGoodsNameTv = (TextView) finder.castView(view, R.id.recommended_goods_name_tv, "field 'recommendedGoodsNameTv'");
    return viewHolder;
  }

  @Override
  public Unbinder bind(Finder finder, Object target, Object source) {
    // Unchecked cast; at run time it checks only against VideoActivity.RecommendedGoodsHolder, the
    // bound of T.
    return bindViews(finder, (T) target, source);
  }
}
