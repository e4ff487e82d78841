package com.lorrevo.beautylive.ui.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import unnamed.ViewHolderUserInfoUnbinder;

public class HomeNewAdapter$ViewHolderUserInfo$$ViewBinder<T extends HomeNewAdapter$ViewHolderUserInfo> implements ViewBinder {
 /**
  * The unbinder is created from the target first and returned after all six fields are assigned.
  */
 public Unbinder bindViews(Finder finder, T target, Object source) { Unbinder unbinder = createUnbinder(target);
Object obj;
obj = finder.findRequiredView(source, 2131689768, "field 'newHomeHeadImage'");
target.newHomeHeadImage = (ImageView) finder.castView((View) obj, 2131689768, "field 'newHomeHeadImage'");
obj = finder.findRequiredView(source, 2131689769, "field 'newHomeHeadName'");
target.newHomeHeadName = (TextView) finder.castView((View) obj, 2131689769, "field 'newHomeHeadName'");
obj = finder.findRequiredView(source, 2131689770, "field 'newHomeHeadIntroduce'");
target.newHomeHeadIntroduce = (TextView) finder.castView((View) obj, 2131689770, "field 'newHomeHeadIntroduce'");
obj = finder.findRequiredView(source, 2131689774, "field 'newHomeHeadFansTvNumber'");
target.newHomeHeadFansTvNumber = (TextView) finder.castView((View) obj, 2131689774, "field 'newHomeHeadFansTvNumber'");
obj = finder.findRequiredView(source, 2131689776, "field 'newHomeHeadFabulousNumber'");
target.newHomeHeadFabulousNumber = (TextView) finder.castView((View) obj, 2131689776, "field 'newHomeHeadFabulousNumber'");
obj = finder.findRequiredView(source, 2131689778, "field 'newHomeHeadReleaseContent'");
target.newHomeHeadReleaseContent = (Button) finder.castView((View) obj, 2131689778, "field 'newHomeHeadReleaseContent'");
return unbinder;
    }


  protected ViewHolderUserInfoUnbinder<T> createUnbinder(T target) {
    return new ViewHolderUserInfoUnbinder<T>(target);
  }

  /**
   * The target is cast unchecked, so only a HomeNewAdapter$ViewHolderUserInfo may be passed.
   */
  @Override
public Unbinder bind(Finder finder, Object target, Object source) {
    return bindViews(finder, (T)((HomeNewAdapter$ViewHolderUserInfo)target), source);
  }
}
