/*
 * Shows chosen goods in a RecyclerView, one row each with picture, name, price and a delete
 * button. onBindViewHolder fills a row from the bean at the holder's position and stores that
 * index on the delete button's tag. onClick reads the index back and reports it to the listener
 * registered with setListener. Nothing happens on delete until setListener has been called.
 */
package com.lorrevo.beautylive.ui.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorrevo.beautylive.R;
import com.lorrevo.beautylive.data.bean.video.VideoRecommendedList;

import java.util.List;

import android.support.v7.widget.RecyclerView;
import unnamed.BaseViewHolder;
import unnamed.LoggingImageLoader;
import unnamed.DisplayOptionsFactory;
import unnamed.OnSelectedGoodsListener;

/**
 * Shows the chosen goods, each with a delete button. The actual removal is left to the
 * OnSelectedGoodsListener.
 */
public class SelectedRecommendedAdapter extends RecyclerView.Adapter<BaseViewHolder> implements View.OnClickListener {

    private LayoutInflater inflater;
    /**
     * Kept by reference, and no method here changes it or calls notify, so removals made by the
     * listener's owner only show once that owner notifies this adapter.
     */
    private List<VideoRecommendedList.VideoRecommendedBean> beans;
    private OnSelectedGoodsListener listener;

    public SelectedRecommendedAdapter(Activity context, List<VideoRecommendedList.VideoRecommendedBean> beans) {
        this.inflater = LayoutInflater.from(context);
        this.beans = beans;
    }

    @Override
    public int getItemCount() {
        return beans.size();
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        if (holder instanceof SelectedRecommendedAdapter$ViewHolderList) {
            int pos = holder.getPosition();
            VideoRecommendedList.VideoRecommendedBean bean = beans.get(pos);
            SelectedRecommendedAdapter$ViewHolderList l = (SelectedRecommendedAdapter$ViewHolderList) holder;
            l.itemSelectedDeleteBtn.setOnClickListener(this);
            // The tag holds the index at bind time, so after a removal the remaining rows must be
            // rebound before their tags match the list again.
            l.itemSelectedDeleteBtn.setTag(pos);
            LoggingImageLoader.getInstance().displayImage(bean.getGoods_image(), l.itemSelectedImg, DisplayOptionsFactory.defaultOptions());
            l.itemSelectedName.setText(bean.getGoods_name());
            // Prints the price as given after the ￥ sign; for example, a price of 99 shows as ￥99.
            l.itemSelectedPrice.setText("￥" + bean.getGoods_price());
        }
    }

    public void setListener(OnSelectedGoodsListener listener) {
        this.listener = listener;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = inflater.inflate(R.layout.screens2_item_selected_recommended, parent, false);
        return new SelectedRecommendedAdapter$ViewHolderList(v);
    }

    @Override
    public void onClick(View v) {
        int position = (int) v.getTag();
        switch (v.getId()) {
            case R.id.item_selected_delete_btn:
                if (listener != null)
                    listener.onRecommendedRemove(position);
                break;
        }
    }
}
