/*
 * Shows an image, loaded from a file path supplied by the caller, in a QCSImageLayout and hands
 * the result back to the caller. The close view ends with RESULT_CANCELED. The complete view
 * compresses the layout's bitmap to bytes and returns them as the "dataTailorImage" extra with
 * RESULT_OK. If that step throws, the activity ends with RESULT_CANCELED instead. The views are
 * injected by HeadPortraitTailorActivity$$ViewBinder.
 */
package com.lorrevo.beautylive.ui.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorrevo.beautylive.R;
import com.lorrevo.beautylive.common.avtivities.BaseActivity;
import com.lorrevo.beautylive.widget.QCSImageLayout;

import unnamed.BitmapUtils;

public class HeadPortraitTailorActivity extends BaseActivity {

    @BindView(R.id.head_portait_tailor_close)
    public TextView headPortaitTailorClose;
    @BindView(R.id.head_portait_tailor_complete)
    public TextView headPortaitTailorComplete;
    @BindView(R.id.head_portrait_tailor_il)
    public QCSImageLayout headPortraitTailorIl;

    private String imagePath = null;

    /**
     * The path travels under "imagePaths" and the activity is started with request code 1, which
     * the caller's onActivityResult should match.
     */
    public static void start(Activity activity, String path) {
        Intent intent = new Intent(activity, HeadPortraitTailorActivity.class);
        intent.putExtra("imagePaths", path);
        activity.startActivityForResult(intent, 1);
    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_head_portrait_tailor;
    }

    @Override
    protected boolean hasToolbar() {
        return false;
    }

    @Override
    protected void initData(Bundle bundle) {
        // Needs headPortraitTailorIl to be bound already. A missing extra passes a null path to
        // setImageBitmap.
        imagePath = getIntent().getStringExtra("imagePaths");
        headPortraitTailorIl.setImageBitmap(imagePath);
    }

    @Override
    protected void initViewEvents() {
    }

    @OnClick
    public void onModeViewClick(View view) {
        // The branch is chosen by view id, so one handler serves both the close and complete
        // views.
        if (view.getId() == R.id.head_portait_tailor_close) {
            setResult(RESULT_CANCELED);
            finish();
        } else if (view.getId() == R.id.head_portait_tailor_complete) {

            // Any exception from reading or compressing the bitmap leads to RESULT_CANCELED, so
            // the caller never gets RESULT_OK without the byte extra.
            try {
                byte[] bytes = BitmapUtils.compressToBytes(headPortraitTailorIl.getBitmap());
                Intent intent = new Intent();
                intent.putExtra("dataTailorImage", bytes);
                setResult(RESULT_OK, intent);
                finish();
            } catch (Exception e) {
                e.printStackTrace();
                setResult(RESULT_CANCELED);
                finish();
            }

        }
    }

    @Override
    protected boolean swipebackable() {
        return false;
    }
}
