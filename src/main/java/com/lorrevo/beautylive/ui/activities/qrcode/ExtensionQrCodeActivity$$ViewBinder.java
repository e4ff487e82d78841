/*
 * Binds the views of ExtensionQrCodeActivity's layout to its public fields and attaches click
 * listeners to the rule icon and the mask. bind is the entry point: it casts the target and hands
 * off to bindViews. bindViews creates the unbinder first, then resolves each view by id and
 * records the two clickable views on that unbinder.
 */
package com.lorrevo.beautylive.ui.activities.qrcode;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.lorrevo.beautylive.R;

import unnamed.ExtensionQrCodeFirstModeListener;
import unnamed.ExtensionQrCodeSecondModeListener;
import unnamed.ExtensionQrCodeUnbinder;
import butterknife.internal.ViewBinder;
import butterknife.internal.Finder;

public class ExtensionQrCodeActivity$$ViewBinder<T extends ExtensionQrCodeActivity> implements ViewBinder {
  protected ExtensionQrCodeUnbinder<T> createUnbinder(T target) {
    return new ExtensionQrCodeUnbinder<>(target);
  }

  public Unbinder bindViews(Finder viewFinder, T activity, Object root) {
    ExtensionQrCodeUnbinder<T> unbinder = createUnbinder(activity);
    activity.myQrCode = (ImageView)viewFinder.castView((View)viewFinder.findRequiredView(root, R.id.my_qr_code, "field 'myQrCode'"), R.id.my_qr_code, "field 'myQrCode'");
    // The looked-up view is kept in a local so the same instance can be cast into the field,
    // stored on the unbinder and given a listener. The description string names both the field and
    // the method for the failure message.
    View view = (View)viewFinder.findRequiredView(root, R.id.activity_rule_icon, "field 'activityRuleIcon' and method 'onClickMode'");
    activity.activityRuleIcon = (ImageView)viewFinder.castView(view, R.id.activity_rule_icon, "field 'activityRuleIcon'");
    unbinder.ruleIconView = view;
    view.setOnClickListener(new ExtensionQrCodeFirstModeListener(this, activity));
    view = (View)viewFinder.findRequiredView(root, R.id.extension_qr_code_mask, "field 'extensionQrCodeMask' and method 'onClickMode'");
    // The mask field is a plain View, so it is assigned without castView.
    activity.extensionQrCodeMask = view;
    unbinder.maskView = view;
    view.setOnClickListener(new ExtensionQrCodeSecondModeListener(this, activity));
    activity.extensionQrCodeTips = (ImageView)viewFinder.castView((View)viewFinder.findRequiredView(root, R.id.extension_qr_code_tips, "field 'extensionQrCodeTips'"), R.id.extension_qr_code_tips, "field 'extensionQrCodeTips'");
    return unbinder;
  }

  @Override
  public Unbinder bind(Finder viewFinder, Object target, Object source) {
    return bindViews(viewFinder, (T) (ExtensionQrCodeActivity) target, source);
  }
}
