/*
 * Shows a seller's media as a grid and opens the related article when a cell is tapped. addPhotos
 * grows or replaces the held list and triggers a full rebind. onBindViewHolder loads each cell's
 * image, shows or hides the play overlay by item type and stores the cell's index in the image's
 * tag. onClick reads that index back to find the article id and starts the details screen.
 * getPhotos returns the same list the adapter draws from.
 */
package com.lorrevo.beautylive.ui.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorrevo.beautylive.R;
import com.lorrevo.beautylive.data.bean.SellerHomePhotoBean;
import com.lorrevo.beautylive.ui.activities.global.purchase.GlobalBuyMessageDetailsActivity;

import java.util.List;

import android.support.v7.widget.RecyclerView;
import unnamed.BaseViewHolder;
import unnamed.LoggingImageLoader;
import unnamed.DisplayOptionsFactory;

public class SellerHomeGridAdapter extends RecyclerView.Adapter<BaseViewHolder> implements View.OnClickListener {

    private LayoutInflater inflater;
    /**
     * Shared with the constructor's caller, since the list is kept by reference and addPhotos
     * changes it in place; a null list makes getItemCount throw.
     */
    private List<SellerHomePhotoBean> photos = null;
    private Activity activity;

    public SellerHomeGridAdapter(Activity context, List<SellerHomePhotoBean> photos) {
        this.inflater = LayoutInflater.from(context);
        this.photos = photos;
        this.activity = context;
    }

    @Override
    public int getItemCount() {
        return photos.size();
    }

    /**
     * Returns the item count afterwards. A null or empty batch changes nothing, even with
     * isRefresh set. With 10 held, adding 5 gives 15, refreshing with 5 gives 5, and refreshing
     * with none still gives 10.
     */
    public int addPhotos(List<SellerHomePhotoBean> photos, boolean isRefresh) {
        if (photos != null) {
            if (photos.size() == 0) {
                return this.photos.size();
            }
            if (isRefresh)
                this.photos.clear();
            this.photos.addAll(photos);
            super.notifyDataSetChanged();
            return this.photos.size();
        }
        return this.photos.size();
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        if (holder instanceof SellerHomeGridAdapter$ViewHolderList) {
            int pos = holder.getPosition();
            SellerHomeGridAdapter$ViewHolderList l = (SellerHomeGridAdapter$ViewHolderList) holder;
            SellerHomePhotoBean bean = photos.get(pos);

            l.itemSellerHomeImg.setTag(pos);
            l.itemSellerHomeImg.setOnClickListener(this);

            // Type 1 hides the overlay and the play icon, and any other type shows them; both
            // branches load the same image URL.
            if (bean.getType() == 1){
                l.itemSellerHomeBg.setVisibility(View.GONE);
                l.itemSellerHomePlay.setVisibility(View.GONE);
                LoggingImageLoader.getInstance().displayImage(bean.getUrl(), l.itemSellerHomeImg, DisplayOptionsFactory.defaultOptions());
            } else {
                l.itemSellerHomeBg.setVisibility(View.VISIBLE);
                l.itemSellerHomePlay.setVisibility(View.VISIBLE);
                LoggingImageLoader.getInstance().displayImage(bean.getUrl(), l.itemSellerHomeImg, DisplayOptionsFactory.defaultOptions());
            }
        }
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = inflater.inflate(R.layout.item_seller_home_grid, parent, false);
        return new SellerHomeGridAdapter$ViewHolderList(v);
    }

    public List<SellerHomePhotoBean> getPhotos() {
        return photos;
    }

    @Override
    public void onClick(View v) {
        // The tag set during binding supplies the index; only taps on the image view have a case.
        int position = (int) v.getTag();
        switch (v.getId()) {
            case R.id.item_seller_home_img:
                SellerHomePhotoBean bean = photos.get(position);
                GlobalBuyMessageDetailsActivity.start(activity, bean.getArticle_id());
                break;
        }
    }

}
