/*
 * Binds the six views of the profile header row to the holder's public fields. bind casts its
 * target and calls bindViews, which creates the unbinder first, finds each id with
 * findRequiredView, casts it with castView to the field's type, and returns the unbinder. A
 * missing view or a wrong type is reported using the "field ..." text passed with each id.
 */
package com.lorrevo.beautylive.ui.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import unnamed.ViewHolderUserInfoUnbinder;

import com.lorrevo.beautylive.R;

public class HomeNewAdapter$ViewHolderUserInfo$$ViewBinder<T extends HomeNewAdapter$ViewHolderUserInfo> implements ViewBinder {
 public Unbinder bindViews(Finder finder, T target, Object source) { Unbinder unbinder = createUnbinder(target);
Object obj;
obj = finder.findRequiredView(source, R.id.new_home_head_image, "field 'newHomeHeadImage'");
target.newHomeHeadImage = (ImageView) finder.castView((View) obj, R.id.new_home_head_image, "field 'newHomeHeadImage'");
obj = finder.findRequiredView(source, R.id.screens2_home_head_name, "field 'newHomeHeadName'");
target.newHomeHeadName = (TextView) finder.castView((View) obj, R.id.screens2_home_head_name, "field 'newHomeHeadName'");
obj = finder.findRequiredView(source, R.id.screens2_home_head_introduce, "field 'newHomeHeadIntroduce'");
target.newHomeHeadIntroduce = (TextView) finder.castView((View) obj, R.id.screens2_home_head_introduce, "field 'newHomeHeadIntroduce'");
obj = finder.findRequiredView(source, R.id.screens2_home_head_fans_number, "field 'newHomeHeadFansTvNumber'");
target.newHomeHeadFansTvNumber = (TextView) finder.castView((View) obj, R.id.screens2_home_head_fans_number, "field 'newHomeHeadFansTvNumber'");
obj = finder.findRequiredView(source, R.id.screens2_home_head_fabulous_number, "field 'newHomeHeadFabulousNumber'");
target.newHomeHeadFabulousNumber = (TextView) finder.castView((View) obj, R.id.screens2_home_head_fabulous_number, "field 'newHomeHeadFabulousNumber'");
obj = finder.findRequiredView(source, R.id.new_home_head_release_content, "field 'newHomeHeadReleaseContent'");
// The release-content view is cast to Button to match the holder field; the adapter attaches its
// click handler to it.
target.newHomeHeadReleaseContent = (Button) finder.castView((View) obj, R.id.new_home_head_release_content, "field 'newHomeHeadReleaseContent'");
return unbinder;
    }


  /**
   * Protected factory that bindViews calls once per bind, before any field is assigned.
   */
  protected ViewHolderUserInfoUnbinder<T> createUnbinder(T target) {
    return new ViewHolderUserInfoUnbinder<T>(target);
  }

  /**
   * A target that is not the header holder fails the cast with ClassCastException.
   */
  @Override
public Unbinder bind(Finder finder, Object target, Object source) {
    return bindViews(finder, (T)((HomeNewAdapter$ViewHolderUserInfo)target), source);
  }
}
