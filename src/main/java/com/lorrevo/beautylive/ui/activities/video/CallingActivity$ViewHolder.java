package com.lorrevo.beautylive.ui.activities.video;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Views of the calling screen. They are bound when the holder is built, so they are usable right
 * after construction.
 */
public class CallingActivity$ViewHolder {
    @BindView
    public ImageView mBgImg;
    @BindView
    public RoundedImageView headerImg;
    @BindView
    public TextView nameTv;
    @BindView
    public LinearLayout acceptRejectVg;
    @BindView
    public TextView statusTv;

    CallingActivity$ViewHolder(Activity target) {
        // Binds against the activity's view tree. This only works once the content layout has been
        // set.
        ButterKnife.bind(this, target);
    }
}
