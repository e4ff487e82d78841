/*
 * Holds the views of one article row and prepares its two lists when the row is created. The
 * constructor binds the annotated fields first, because the list setup that follows reads mediaV
 * and commodityL and would find them null otherwise.
 */
package com.lorrevo.beautylive.global.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrevo.beautylive.R;
import com.lorrevo.beautylive.widget.CircleImageView;
import com.lorrevo.beautylive.widget.ExpandableTextView;
import com.lorrevo.beautylive.widget.flow.FlowTagLayout;

import java.util.Collections;

import unnamed.BaseViewHolder;
import unnamed.CommodityAdapter;
import unnamed.PhotoGridAdapter;

public class ArticlesAdapter$ViewHolder extends BaseViewHolder {

    @BindView(R.id.item_avatar)
    public CircleImageView avatarV;
    @BindView(R.id.item_name)
    public TextView nameV;
    @BindView(R.id.item_tags)
    public FlowTagLayout tagsL;

    @BindView(R.id.item_article_content)
    public ExpandableTextView contentV;
    @BindView(R.id.item_article_expander)
    public TextView expanderV;
    @BindView(R.id.item_article_media)
    public View mediaV;
    @BindView(R.id.item_article_commodities)
    public RecyclerView commodityL;

    @BindView(R.id.global_like)
    public TextView likeV;
    @BindView(R.id.global_comment)
    public TextView commentV;

    public ArticlesAdapter$ViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        // mediaV gets a photo grid adapter only when the inflated layout put a RecyclerView at
        // this id, and that adapter starts with an empty list.
        if (mediaV instanceof RecyclerView) {
            RecyclerView items = (RecyclerView) mediaV;
            items.setHasFixedSize(false);
            items.setAdapter(new PhotoGridAdapter(Collections.EMPTY_LIST, true, true, false));
        }
        // 适配器
        commodityL.setHasFixedSize(false);
        // The commodity list likewise starts with an empty adapter, created once per holder.
        CommodityAdapter commodity_adapter = new CommodityAdapter(null, Collections.EMPTY_LIST);
        commodityL.setAdapter(commodity_adapter);
    }
}
