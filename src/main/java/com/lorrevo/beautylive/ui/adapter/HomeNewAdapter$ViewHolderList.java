package com.lorrevo.beautylive.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrevo.utils.ui.widget.WeightFrameLayout;

import unnamed.BaseViewHolder;

/**
 * Views of one article row. Fields are public because the adapter reads and writes them directly.
 * Each id must match the binder and the inflated row layout.
 */
public class HomeNewAdapter$ViewHolderList extends BaseViewHolder {
	@BindView(2131689678)
	public ImageView headerImg;
    @BindView(2131689679)
    public TextView nameTv;
    @BindView(2131690106)
    public RecyclerView tagTv;
    @BindView(2131690108)
    public RecyclerView photoRv;
    @BindView(2131690109)
    public WeightFrameLayout videoFrame;
    @BindView(2131690111)
    public ImageView videoPreviewImg;
    @BindView(2131690112)
    public ImageView playBtn;
    @BindView(2131690114)
    public RecyclerView goodsRv;
    @BindView(2131690115)
    public TextView articleTv;
    @BindView(2131690135)
    public TextView articleEditTv;
    @BindView(2131690134)
    public TextView topicTv;
    @BindView(2131690116)
    public ImageView likeImg;
    @BindView(2131690117)
    public TextView likeCountTv;
    @BindView(2131690118)
    public ImageView commentImg;
    @BindView(2131690119)
    public TextView commentCountTv;
    @BindView(2131690121)
    public ImageView globalToExamineTv;

    @BindView(2131690136)
    public TextView itemHomeGlobalBuyerUpdate;

    @BindView(2131690137)
    public TextView itemHomeGlobalBuyerDelete;

    @BindView(2131690132)
    public RelativeLayout itemHomeGlobalBuyerRl;

    @BindView(2131690133)
    public ImageView itemHomeSelectedIv;


    /**
     * Binding in the constructor means every field is set before the adapter's first bind.
     */
    public HomeNewAdapter$ViewHolderList(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }
	}
