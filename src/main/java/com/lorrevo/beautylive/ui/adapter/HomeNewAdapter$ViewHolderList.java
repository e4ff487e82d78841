/*
 * Holds the views of one article row: author avatar and name, tag list, photo grid or video frame
 * with a preview image and play button, goods list, article text with its expand or collapse
 * toggle, topic, like and comment controls, review-status image, update and delete actions, and a
 * selected badge. The constructor passes the row view to the base holder and then has ButterKnife
 * assign every annotated field from that view, so the fields are set before the adapter reads
 * them.
 */
package com.lorrevo.beautylive.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrevo.beautylive.R;
import com.lorrevo.utils.ui.widget.WeightFrameLayout;

import unnamed.BaseViewHolder;

public class HomeNewAdapter$ViewHolderList extends BaseViewHolder {
	@BindView(R.id.header_img)
	public ImageView headerImg;
    @BindView(R.id.name_tv)
    public TextView nameTv;
    @BindView(R.id.screens2_home_tag_rv)
    public RecyclerView tagTv;
    @BindView(R.id.photo_rv)
    public RecyclerView photoRv;
    @BindView(R.id.screens2_home_video_frame)
    public WeightFrameLayout videoFrame;
    @BindView(R.id.video_preview_img)
    public ImageView videoPreviewImg;
    @BindView(R.id.play_btn)
    public ImageView playBtn;
    @BindView(R.id.screens2_home_goods_rv)
    public RecyclerView goodsRv;
    @BindView(R.id.article_tv)
    public TextView articleTv;
    @BindView(R.id.screens2_home_article_edit_tv)
    public TextView articleEditTv;
    @BindView(R.id.screens2_home_topic_tv)
    public TextView topicTv;
    @BindView(R.id.like_img)
    public ImageView likeImg;
    @BindView(R.id.screens2_home_like_count_tv)
    public TextView likeCountTv;
    @BindView(R.id.comment_img)
    public ImageView commentImg;
    @BindView(R.id.screens2_home_comment_count_tv)
    public TextView commentCountTv;
    @BindView(R.id.screens2_home_to_examine_iv)
    public ImageView globalToExamineTv;

    @BindView(R.id.item_home_global_buyer_update)
    public TextView itemHomeGlobalBuyerUpdate;

    @BindView(R.id.item_home_global_buyer_delete)
    public TextView itemHomeGlobalBuyerDelete;

    @BindView(R.id.screens2_home_global_buyer_rl)
    public RelativeLayout itemHomeGlobalBuyerRl;

    @BindView(R.id.screens2_home_selected_iv)
    public ImageView itemHomeSelectedIv;


    /**
     * super(view) must run before binding; a layout that lacks any of these ids makes construction
     * fail.
     */
    public HomeNewAdapter$ViewHolderList(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }
	}
