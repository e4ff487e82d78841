/*
 * Holds the ServiceStarActivity widgets that the activity reads and updates. ButterKnife fills
 * them from the activity's views when the holder is constructed.
 */
package com.lorrevo.beautylive.ui.activities.video;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;

import com.makeramen.roundedimageview.RoundedImageView;
import com.lorrevo.beautylive.R;

import java.util.List;

public class ServiceStarActivity$ViewHolder {
  @BindView(R.id.user_header_img)
  public RoundedImageView userHeaderImg;

  @BindView(R.id.video_time_tv)
  public TextView videoTimeTv;

  @BindView(R.id.star_content_et)
  public EditText starContentEt;

  @BindView(R.id.star_content_count_tv)
  public TextView starContentCountTv;

  @BindView(R.id.submit_btn)
  public Button submitBtn;

  @BindView(R.id.star_level_txt_tv)
  public TextView starLevelTv;

  /**
   * This order fixes list indexes 0 to 4; the activity uses the index as the star score and adds
   * one when submitting.
   */
  @BindViews({
      R.id.star_1_btn, R.id.star_2_btn, R.id.star_3_btn, R.id.star_4_btn, R.id.star_5_btn
  })
  public List<View> stars;

  /**
   * Binding searches the activity's current views, so the content layout must already be set when
   * this runs.
   */
  ServiceStarActivity$ViewHolder(Activity view) {
    ButterKnife.bind(this, view);
  }
}
