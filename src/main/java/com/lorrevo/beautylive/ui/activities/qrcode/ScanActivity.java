/*
 * Camera screen that scans QR codes through a ZXingView, with this activity as the view's result
 * delegate. The camera is opened in onStart only once the camera permission is granted, scanning
 * starts in onResume and stops in onPause, and the camera closes in onStop. When permission is
 * requested and then granted, the activity finishes and relaunches itself so onStart runs again
 * with the permission; a refusal closes the screen. A camera error shows a toast.
 */
package com.lorrevo.beautylive.ui.activities.qrcode;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import butterknife.BindView;

import cn.bingoogolapple.qrcode.core.QRCodeView;
import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.lorrevo.beautylive.R;
import com.lorrevo.beautylive.common.avtivities.BaseRequestActivity;

import android.support.v4.content.ContextCompat;
import unnamed.PermissionHelper;

public class ScanActivity extends BaseRequestActivity implements QRCodeView.Delegate {

    @BindView(R.id.zxingview)
    public ZXingView mZXingView;

    public static void start(Context context) {
        context.startActivity(new Intent(context, ScanActivity.class));
    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_scan;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void initViewEvents() {
        setTitle("扫码验券");
        // Registering the delegate here lets the view report results and camera errors back to
        // this activity's callbacks.
        mZXingView.setResultHandler(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, whether or not onStart could open the camera.
        mZXingView.startSpotAndShowRect();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // 判断是否有权限
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_DENIED) {  // 判断相机权限是否授权
            // 弹出权限申请对话框，需要用户授予权限
            PermissionHelper.requestPermissions(
                    this,
                    // 这里可以设置好几个权限，然后申请的时候会将需要申请的权限加到string数组中
                    new String[]{Manifest.permission.CAMERA},
                    100);
        } else {
            mZXingView.startCamera();
        }
    }

    @Override
    protected void onStop() {
        mZXingView.stopCamera();
        super.onStop();
    }

    // 权限申请的回调
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 100 is the request code passed in onStart; other codes are left to the superclass call
        // above.
        if (requestCode == 100) {
            // 如果授权
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Restart the screen so the camera opens with the granted permission
                overridePendingTransition(0, 0);
                this.finish();
                start(this);
            } else {
                // A denied or empty result closes the screen, since the scanner cannot work
                // without the camera.
                finish();
            }
        }
    }

    @Override
    protected boolean swipebackable() {
        return false;
    }

    @Override
    protected void onPause() {
        mZXingView.stopSpot();
        super.onPause();
    }

    @Override
    public void onResponseSuccess(Object response, boolean fromCache, Object tag, Object payload) {
    }

    @Override
    public void onScanQRCodeSuccess(String result) {
    }

    @Override
    public void onScanQRCodeOpenCameraError() {
        toast("扫码失败");
    }

}
