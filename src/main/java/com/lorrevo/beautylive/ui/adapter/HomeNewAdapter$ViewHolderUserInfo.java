package com.lorrevo.beautylive.ui.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import unnamed.BaseViewHolder;

/**
 * Views of the header row at position 0. Public fields are written by the adapter.
 */
public class HomeNewAdapter$ViewHolderUserInfo extends BaseViewHolder {
	@BindView(2131689768)
    public ImageView newHomeHeadImage;

    @BindView(2131689769)
    public TextView newHomeHeadName;

    @BindView(2131689770)
    public TextView newHomeHeadIntroduce;

    @BindView(2131689774)
    public TextView newHomeHeadFansTvNumber;

    @BindView(2131689776)
    public TextView newHomeHeadFabulousNumber;

    @BindView(2131689778)
    public Button newHomeHeadReleaseContent;
    
    /**
     * Fields are bound here, before the adapter's first bind.
     */
    public HomeNewAdapter$ViewHolderUserInfo(View view) {
        super(view);
        ButterKnife.bind(this, view);    
    }
	}
