/*
 * Holds the views of the article header row in the message details list. The constructor passes
 * the inflated row up to BaseViewHolder and then asks Butter Knife to fill every @BindView field
 * from it. The fields stay null until that call returns, and the row layout must contain each
 * listed id. GlobalBuyMessDetailsAdapter creates this holder for view type DETAILS, which is
 * position 0, and configures these fields when it binds it.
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

import unnamed.BaseViewHolder;

public class GlobalBuyMessDetailsAdapter$ViewHolderDetailsList extends BaseViewHolder {
    /**
     * Fields are public and non-final because Butter Knife assigns them from outside the class
     * once the holder exists.
     */
    @BindView(R.id.item_global_mess_details_img)
    public ImageView itemGlobalMessDetailsImg;
    @BindView(R.id.item_global_mess_details_name)
    public TextView itemGlobalMessDetailsName;
    @BindView(R.id.ba_vip_iv)
    public ImageView baVipIv;
    @BindView(R.id.item_global_mess_rv)
    public RecyclerView itemGlobalMessRv;
    @BindView(R.id.item_global_mess_details_picture_rv)
    public RecyclerView itemGlobalMessDetailsPictureRv;
    @BindView(R.id.item_global_mess_details_commodity_rv)
    public RecyclerView itemGlobalMessDetailsCommodityRv;
    @BindView(R.id.item_global_mess_details_video_rl)
    public RelativeLayout itemGlobalMessDetailsVideoRl;
    @BindView(R.id.item_global_mess_details_video_img)
    public ImageView itemGlobalMessDetailsVideoImg;
    @BindView(R.id.item_global_mess_tv)
    public TextView itemGlobalMessTv;
    @BindView(R.id.item_global_mess_details_like_count_tv)
    public TextView itemGlobalMessDetailsLikeCountTv;
    @BindView(R.id.item_global_mess_details_comment_count_tv)
    public TextView itemGlobalMessDetailsCommentCountTv;
    @BindView(R.id.item_global_mess_details_like_img)
    public ImageView itemGlobalMessDetailsLikeImg;
    @BindView(R.id.item_global_mess_details_comment_img)
    public ImageView itemGlobalMessDetailsCommentImg;
    @BindView(R.id.item_global_mess_details_title)
    public TextView itemGlobalMessDetailsTitle;
    @BindView(R.id.item_fill_in_Information_rl)
    public RelativeLayout itemFillInInformationRl;

    /**
     * parent is the inflated row view itself, as onCreateViewHolder passes it, so every lookup
     * searches inside that row.
     */
    public GlobalBuyMessDetailsAdapter$ViewHolderDetailsList(View parent) {
        super(parent);
        ButterKnife.bind(this, parent);
    }
}
