/*
 * Binds the scanner view of ScanActivity's layout to its mZXingView field. bind casts the target
 * and calls bindViews, which creates the unbinder, looks up the view by id and casts it, failing
 * if it is missing or is not a ZXingView.
 */
package com.lorrevo.beautylive.ui.activities.qrcode;

import android.view.View;

import butterknife.Unbinder;

import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.lorrevo.beautylive.R;

import unnamed.ScanActivityUnbinder;
import butterknife.internal.ViewBinder;
import butterknife.internal.Finder;

public class ScanActivity$$ViewBinder<T extends ScanActivity> implements ViewBinder {
  protected ScanActivityUnbinder<T> createUnbinder(T target) {
    return new ScanActivityUnbinder<>(target);
  }

  public Unbinder bindViews(Finder viewFinder, T activity, Object root) {
    ScanActivityUnbinder<T> unbinder = createUnbinder(activity);
    activity.mZXingView = (ZXingView)viewFinder.castView((View)viewFinder.findRequiredView(root, R.id.zxingview, "field 'mZXingView'"), R.id.zxingview, "field 'mZXingView'");
    return unbinder;
  }

  @Override
  public Unbinder bind(Finder viewFinder, Object target, Object source) {
    return bindViews(viewFinder, (T) (ScanActivity) target, source);
  }
}
