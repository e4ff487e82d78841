package com.lorrevo.beautylive.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.lorrevo.utils.ui.widget.WeightFrameLayout;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import unnamed.HomeNewListUnbinder;

public class HomeNewAdapter$ViewHolderList$$ViewBinder<T extends HomeNewAdapter$ViewHolderList> implements ViewBinder {
 /**
  * The unbinder is created from the target first and returned only after every field has been
  * assigned.
  */
 public Unbinder bindViews(Finder finder, T target, Object source) { Unbinder unbinder = createUnbinder(target);
Object obj;
obj = finder.findRequiredView(source, 2131689678, "field 'headerImg'");
target.headerImg = (ImageView) finder.castView((View) obj, 2131689678, "field 'headerImg'");
obj = finder.findRequiredView(source, 2131689679, "field 'nameTv'");
target.nameTv = (TextView) finder.castView((View) obj, 2131689679, "field 'nameTv'");
obj = finder.findRequiredView(source, 2131690106, "field 'tagTv'");
target.tagTv = (RecyclerView) finder.castView((View) obj, 2131690106, "field 'tagTv'");
obj = finder.findRequiredView(source, 2131690108, "field 'photoRv'");
target.photoRv = (RecyclerView) finder.castView((View) obj, 2131690108, "field 'photoRv'");
obj = finder.findRequiredView(source, 2131690109, "field 'videoFrame'");
target.videoFrame = (WeightFrameLayout) finder.castView((View) obj, 2131690109, "field 'videoFrame'");
obj = finder.findRequiredView(source, 2131690111, "field 'videoPreviewImg'");
target.videoPreviewImg = (ImageView) finder.castView((View) obj, 2131690111, "field 'videoPreviewImg'");
obj = finder.findRequiredView(source, 2131690112, "field 'playBtn'");
target.playBtn = (ImageView) finder.castView((View) obj, 2131690112, "field 'playBtn'");
obj = finder.findRequiredView(source, 2131690114, "field 'goodsRv'");
target.goodsRv = (RecyclerView) finder.castView((View) obj, 2131690114, "field 'goodsRv'");
obj = finder.findRequiredView(source, 2131690115, "field 'articleTv'");
target.articleTv = (TextView) finder.castView((View) obj, 2131690115, "field 'articleTv'");
obj = finder.findRequiredView(source, 2131690135, "field 'articleEditTv'");
target.articleEditTv = (TextView) finder.castView((View) obj, 2131690135, "field 'articleEditTv'");
obj = finder.findRequiredView(source, 2131690134, "field 'topicTv'");
target.topicTv = (TextView) finder.castView((View) obj, 2131690134, "field 'topicTv'");
obj = finder.findRequiredView(source, 2131690116, "field 'likeImg'");
target.likeImg = (ImageView) finder.castView((View) obj, 2131690116, "field 'likeImg'");
obj = finder.findRequiredView(source, 2131690117, "field 'likeCountTv'");
target.likeCountTv = (TextView) finder.castView((View) obj, 2131690117, "field 'likeCountTv'");
obj = finder.findRequiredView(source, 2131690118, "field 'commentImg'");
target.commentImg = (ImageView) finder.castView((View) obj, 2131690118, "field 'commentImg'");
obj = finder.findRequiredView(source, 2131690119, "field 'commentCountTv'");
target.commentCountTv = (TextView) finder.castView((View) obj, 2131690119, "field 'commentCountTv'");
obj = finder.findRequiredView(source, 2131690121, "field 'globalToExamineTv'");
target.globalToExamineTv = (ImageView) finder.castView((View) obj, 2131690121, "field 'globalToExamineTv'");
obj = finder.findRequiredView(source, 2131690136, "field 'itemHomeGlobalBuyerUpdate'");
target.itemHomeGlobalBuyerUpdate = (TextView) finder.castView((View) obj, 2131690136, "field 'itemHomeGlobalBuyerUpdate'");
obj = finder.findRequiredView(source, 2131690137, "field 'itemHomeGlobalBuyerDelete'");
target.itemHomeGlobalBuyerDelete = (TextView) finder.castView((View) obj, 2131690137, "field 'itemHomeGlobalBuyerDelete'");
obj = finder.findRequiredView(source, 2131690132, "field 'itemHomeGlobalBuyerRl'");
target.itemHomeGlobalBuyerRl = (RelativeLayout) finder.castView((View) obj, 2131690132, "field 'itemHomeGlobalBuyerRl'");
obj = finder.findRequiredView(source, 2131690133, "field 'itemHomeSelectedIv'");
target.itemHomeSelectedIv = (ImageView) finder.castView((View) obj, 2131690133, "field 'itemHomeSelectedIv'");
return unbinder;
    }


  /**
   * Protected so a subclass can supply a different unbinder for the same target.
   */
  protected HomeNewListUnbinder<T> createUnbinder(T target) {
    return new HomeNewListUnbinder<T>(target);
  }

  /**
   * The target is cast unchecked to the list holder, so only a HomeNewAdapter$ViewHolderList may
   * be passed.
   */
  @Override
public Unbinder bind(Finder finder, Object target, Object source) {
    return bindViews(finder, (T)((HomeNewAdapter$ViewHolderList)target), source);
  }
}
