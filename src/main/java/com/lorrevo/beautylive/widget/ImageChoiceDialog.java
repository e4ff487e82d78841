/*
 * A dialog offering three choices: open the photo picker, switch to the video-shot dialog, or
 * cancel. onCreate sets up the window and content and binds the buttons. onClickMode then acts on
 * the id of the tapped view.
 */
package com.lorrevo.beautylive.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lorrevo.beautylive.R;
import com.lorrevo.beautylive.photopicker.SelectPhotosActivity;

public class ImageChoiceDialog extends Dialog {

    private Context context;

    public ImageChoiceDialog(Context context) {
        super(context, R.style.t9_ImageChoiceDialog);
        this.context = context;
    }

    @OnClick({R.id.tv_image_choice, R.id.tv_video_sight, R.id.tv_cancel_image_choice})
    public void onClickMode(View view) {
        if (view.getId() == R.id.tv_image_choice) {
            dismiss();
            SelectPhotosActivity.start(context);
        } else if (view.getId() == R.id.tv_video_sight) {
            // The video dialog is shown before this one is dismissed, so a dialog stays on screen
            // during the switch.
            VideoShotDialog dialog = new VideoShotDialog(context);
            dialog.show();
            dismiss();
        } else if (view.getId() == R.id.tv_cancel_image_choice) {
            dismiss();
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        // Set before super.onCreate and the content view. With FLAG_NOT_TOUCH_MODAL, touches
        // outside the dialog go to the windows behind it.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL,
                WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
        super.onCreate(bundle);
        setContentView(R.layout.t9_dialog_image_choice);
        ButterKnife.bind(this);
        // The back key and outside touches don't close the dialog, so within this class it closes
        // only through onClickMode's dismiss calls.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

}
