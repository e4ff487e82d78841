/*
 * Binds the four views of MyQrCodeActivity's layout (avatar image, job number, name and QR code
 * image) to its public fields. bind casts the target and delegates to bindViews, which creates the
 * unbinder first, then looks up each view by id and casts it to the field's type; no listeners are
 * attached.
 */
package com.lorrevo.beautylive.ui.activities.qrcode;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.lorrevo.beautylive.R;

import unnamed.MyQrCodeUnbinder;
import butterknife.internal.ViewBinder;
import butterknife.internal.Finder;

public class MyQrCodeActivity$$ViewBinder<T extends MyQrCodeActivity> implements ViewBinder {
  protected MyQrCodeUnbinder<T> createUnbinder(T target) {
    return new MyQrCodeUnbinder<>(target);
  }

  public Unbinder bindViews(Finder viewFinder, T activity, Object root) {
    MyQrCodeUnbinder<T> unbinder = createUnbinder(activity);
    // Each lookup fails with the given field description if the id is missing from the layout or
    // the view has the wrong type, so a layout change must keep these ids and types.
    activity.myQrcodeImage = (ImageView)viewFinder.castView((View)viewFinder.findRequiredView(root, R.id.my_qrcode_image, "field 'myQrcodeImage'"), R.id.my_qrcode_image, "field 'myQrcodeImage'");
    activity.myQrcodeJobNumber = (TextView)viewFinder.castView((View)viewFinder.findRequiredView(root, R.id.my_qrcode_job_number, "field 'myQrcodeJobNumber'"), R.id.my_qrcode_job_number, "field 'myQrcodeJobNumber'");
    activity.myQrcodeName = (TextView)viewFinder.castView((View)viewFinder.findRequiredView(root, R.id.my_qrcode_name, "field 'myQrcodeName'"), R.id.my_qrcode_name, "field 'myQrcodeName'");
    activity.myQrCode = (ImageView)viewFinder.castView((View)viewFinder.findRequiredView(root, R.id.my_qr_code, "field 'myQrCode'"), R.id.my_qr_code, "field 'myQrCode'");
    return unbinder;
  }

  @Override
  public Unbinder bind(Finder viewFinder, Object target, Object source) {
    return bindViews(viewFinder, (T) (MyQrCodeActivity) target, source);
  }
}
