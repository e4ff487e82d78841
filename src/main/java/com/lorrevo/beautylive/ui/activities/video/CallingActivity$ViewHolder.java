/*
 * Groups the call screen's caller views (background image, avatar, name, button row and status
 * text) and fills them from an activity's layout when constructed.
 */
package com.lorrevo.beautylive.ui.activities.video;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.makeramen.roundedimageview.RoundedImageView;
import com.lorrevo.beautylive.R;

public class CallingActivity$ViewHolder {
    @BindView(R.id.calling_big_bg_img)
    public ImageView mBgImg;
    @BindView(R.id.calling_user_header_img)
    public RoundedImageView headerImg;
    @BindView(R.id.calling_user_name_tv)
    public TextView nameTv;
    @BindView(R.id.calling_accept_reject_layout)
    public LinearLayout acceptRejectVg;
    @BindView(R.id.video_calling_status_tips_tv)
    public TextView statusTv;

    /**
     * The activity passed in must already have its content view set, because binding looks the ids
     * up in its window.
     */
    CallingActivity$ViewHolder(Activity target) {
        ButterKnife.bind(this, target);
    }
}
