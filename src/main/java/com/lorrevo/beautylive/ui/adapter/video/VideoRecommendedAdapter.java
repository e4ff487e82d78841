/*
 * Shows a list of recommended goods in a RecyclerView, each row with an image, a name and a price
 * taken from the list's data. onCreateViewHolder inflates a row, gives it one click listener and
 * parks that listener in the image's tag. onBindViewHolder fetches the listener back to set its
 * position, then fills the views. The list and the click callback come in through the constructor,
 * and the static getters expose them to code outside the class.
 */
package com.lorrevo.beautylive.ui.adapter.video;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.lorrevo.beautylive.R;
import com.lorrevo.beautylive.data.bean.video.VideoRecommendedList;

import android.support.v7.widget.RecyclerView;
import unnamed.DisplayOptionsFactory;
import unnamed.LoggingImageLoader;
import unnamed.PositionClickBase;
import unnamed.VideoClickCallback;
import unnamed.VideoItemClickListener;

public class VideoRecommendedAdapter extends RecyclerView.Adapter<VideoRecommendedAdapter$ViewHolder> {

    private VideoRecommendedList recommendedList;

    private VideoClickCallback itemClickListener;

    public VideoRecommendedAdapter(VideoRecommendedList list,VideoClickCallback videoClickCallback) {
        recommendedList = list;
        itemClickListener = videoClickCallback;
    }

    /**
     * Both static accessors return the field exactly as the constructor set it, which may be null.
     */
    public static VideoRecommendedList getRecommendedList(VideoRecommendedAdapter adapter) {
        return adapter.recommendedList;
    }

    public static VideoClickCallback getItemClickListener(VideoRecommendedAdapter adapter) {
        return adapter.itemClickListener;
    }

    @Override
    public int getItemCount() {
        // A null list and a list with null data both count as empty: either case gives 0 rows
        // rather than an exception.
        return recommendedList != null && recommendedList.getData() != null ? recommendedList.getData().size() : 0;
    }

    @Override
    public VideoRecommendedAdapter$ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.video_recommended_list_item, parent, false);
        // There is one listener per holder, not per position. onBindViewHolder updates its position
        // each time the holder is reused.
        VideoItemClickListener clickListener = new VideoItemClickListener(this);
        view.setOnClickListener(clickListener);
        VideoRecommendedAdapter$ViewHolder holder = new VideoRecommendedAdapter$ViewHolder(view);
        // The listener is kept in the image's tag so onBindViewHolder can reach it again when this
        // holder is recycled.
        holder.mGoodsImg.setTag(clickListener);
        return holder;
    }

    @Override
    public void onBindViewHolder(VideoRecommendedAdapter$ViewHolder holder, int position) {
        // Any non-null tag is cast to PositionClickBase, so nothing of another type may be stored
        // in this image's tag.
        if (holder.mGoodsImg.getTag() != null) {
            ((PositionClickBase)holder.mGoodsImg.getTag()).setPosition(position);
        }

        // position lies in the range getItemCount reported, so this get stays in bounds while the
        // data is unchanged.
        VideoRecommendedList.VideoRecommendedBean bean = recommendedList.getData().get(position);
        // One placeholder drawable fills all three option slots passed to buildOptions.
        DisplayImageOptions options = DisplayOptionsFactory.buildOptions(R.drawable.default_gray_commodity,
                                                                        R.drawable.default_gray_commodity,
                                                                        R.drawable.default_gray_commodity);
        LoggingImageLoader.getInstance().displayImage(bean.getGoods_image(), holder.mGoodsImg, options);
        holder.mGoodsNameTv.setText(bean.getGoods_name());
        // The price is shown as the ￥ sign followed by the bean's price, e.g. 59.9 becomes ￥59.9.
        holder.mGoodsPriceTv.setText("￥" + bean.getGoods_price());
    }
}
