/*
 * Shows search results as product rows in a load-more list, reading from a list the caller owns
 * and changes, so every add or clear on it must be followed by a data-changed notification. Each
 * row gets an image with a fallback picture, the name and a formatted price. A click handler,
 * given this adapter and the row's bean, is attached only while a selection listener is set.
 */
package com.lorrevo.beautylive.widget;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.lorrevo.beautylive.R;
import com.lorrevo.beautylive.data.bean.raceanswer.RaceAnswerSearchBean;
import com.lorrevo.beautylive.widget.loadmorelist.LoadMoreRecycleView;

import java.util.ArrayList;

import unnamed.LoggingImageLoader;
import unnamed.DisplayOptionsFactory;
import unnamed.ItemClickHandler;
import unnamed.ItemSelectListener;
import unnamed.LoadMoreAdapter;
import unnamed.BaseViewHolder;

public class SearchProductDialog$ListAdapter extends LoadMoreAdapter {

    private LayoutInflater inflater;
    private ArrayList<RaceAnswerSearchBean> items;

    private ItemSelectListener listener;

    public SearchProductDialog$ListAdapter(LoadMoreRecycleView recycleView, ArrayList<RaceAnswerSearchBean> items, ItemSelectListener listener) {
        super(recycleView);
        // Kept by reference, not copied: the dialog appends to this same list and the row count
        // follows it.
        this.items = items;
        inflater = LayoutInflater.from(recycleView.getContext());
        this.listener = listener;
    }

    public static ItemSelectListener getListener(SearchProductDialog$ListAdapter adapter) {
        return adapter.listener;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent) {
        return new SearchProductDialog$ListAdapter$ViewHolder(this, inflater.inflate(R.layout.item_product, parent, false));
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holderBase, int position) {
        SearchProductDialog$ListAdapter$ViewHolder holder = (SearchProductDialog$ListAdapter$ViewHolder) holderBase;
        RaceAnswerSearchBean bean = items.get(position);

        LoggingImageLoader.getInstance().displayImage(bean.getGoods_image(), holder.ivImage, DisplayOptionsFactory.buildOptions(R.mipmap.mr_pic_product, R.mipmap.mr_pic_product, R.mipmap.mr_pic_product));
        holder.tvName.setText(bean.getGoods_name());
        // String.valueOf turns the price into text before it fills the price format string.
        holder.tvPrice.setText(inflater.getContext().getString(R.string.price, String.valueOf(bean.getGoods_price())));

        if (listener != null) {
            holder.itemView.setOnClickListener(new ItemClickHandler(this, bean));
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void clearItems() {
        this.items.clear();
        notifyDataChanged();
    }

    /**
     * Unlike clearItems, this sends no change notification, and with the listener gone, later
     * binds attach no click handler.
     */
    public void release() {
        this.items.clear();
        listener = null;
    }

}
