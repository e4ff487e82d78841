/*
 * Holds the profile header views: avatar, name, introduction, follower and like counts, and the
 * button whose click shows an image choice dialog. The constructor hands the view to the base
 * holder and then binds every annotated field from it.
 */
package com.lorrevo.beautylive.ui.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import unnamed.BaseViewHolder;

import com.lorrevo.beautylive.R;

public class HomeNewAdapter$ViewHolderUserInfo extends BaseViewHolder {
	@BindView(R.id.new_home_head_image)
    public ImageView newHomeHeadImage;

    @BindView(R.id.screens2_home_head_name)
    public TextView newHomeHeadName;

    @BindView(R.id.screens2_home_head_introduce)
    public TextView newHomeHeadIntroduce;

    @BindView(R.id.screens2_home_head_fans_number)
    public TextView newHomeHeadFansTvNumber;

    @BindView(R.id.screens2_home_head_fabulous_number)
    public TextView newHomeHeadFabulousNumber;

    @BindView(R.id.new_home_head_release_content)
    public Button newHomeHeadReleaseContent;
    
    /**
     * Binding runs after super, so every field is set by the time construction returns.
     */
    public HomeNewAdapter$ViewHolderUserInfo(View view) {
        super(view);
        ButterKnife.bind(this, view);    
    }
	}
