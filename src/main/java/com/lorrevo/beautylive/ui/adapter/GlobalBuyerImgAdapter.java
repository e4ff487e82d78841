/*
 * Shows one image per URL in a RecyclerView, loading each through LoggingImageLoader with picture
 * display options. The URL list is kept by reference and its size is the item count, so it must
 * not be null. Changes to the list appear only after the caller notifies the adapter. Every row
 * uses the same layout and holder type.
 */
package com.lorrevo.beautylive.ui.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import android.support.v7.widget.RecyclerView;
import unnamed.BaseViewHolder;
import unnamed.LoggingImageLoader;
import unnamed.DisplayOptionsFactory;

import com.lorrevo.beautylive.R;

public class GlobalBuyerImgAdapter extends RecyclerView.Adapter<BaseViewHolder> implements View.OnClickListener {
    private LayoutInflater inflater;
    private Activity activity;
    private List<String> imageUrls = null;

    public GlobalBuyerImgAdapter(Activity activity, List<String> imageUrls) {
        this.inflater = LayoutInflater.from(activity);
        this.activity = activity;
        this.imageUrls = imageUrls;
    }

    @Override
    public int getItemCount() {
        return imageUrls.size();
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        if (holder instanceof GlobalBuyerImgAdapter$ViewHolderList) {
            // The URL is picked by the holder's current adapter position, not by the position
            // argument.
            int p = holder.getAdapterPosition();
            GlobalBuyerImgAdapter$ViewHolderList vh = (GlobalBuyerImgAdapter$ViewHolderList) holder;
            String string = imageUrls.get(p);
            LoggingImageLoader.getInstance().displayImage(string, vh.itemGlobalImg, DisplayOptionsFactory.pictureOptions());
        }
    }


    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // image item layout
        View view = inflater.inflate(R.layout.screens2_item_global_buyer_img, parent, false);
        return new GlobalBuyerImgAdapter$ViewHolderList(view);
    }

    @Override
    public void onClick(View v) {

    }
}
