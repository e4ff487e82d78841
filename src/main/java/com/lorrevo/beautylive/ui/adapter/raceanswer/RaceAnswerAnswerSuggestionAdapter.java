/*
 * Feeds a RecyclerView with suggested goods taken from a list of RaceAnswerAnswerBean.ItemBean.
 * onCreateViewHolder inflates the goods row layout into a ViewHolderList. onBindViewHolder fills
 * the row's image from the item's picture URL through LoggingImageLoader, and fills in its price
 * and short name. When a listener was passed in, it also attaches a click handler built from the
 * adapter and the item. The listener is fixed at construction and is exposed only through the
 * static getListener.
 */
package com.lorrevo.beautylive.ui.adapter.raceanswer;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorrevo.beautylive.R;
import com.lorrevo.beautylive.data.bean.raceanswer.RaceAnswerAnswerBean;

import java.util.List;

import unnamed.AnswerItemClickListener;
import unnamed.AnswerSuggestionListener;
import unnamed.LoggingImageLoader;
import unnamed.DisplayOptionsFactory;
import unnamed.BaseViewHolder;
import android.support.v7.widget.RecyclerView;

public class RaceAnswerAnswerSuggestionAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    /**
     * The constructor stores the caller's list reference as it is, so it must not be null, since
     * getItemCount calls size on it, and any edits the caller makes to that list are what the
     * adapter reads.
     */
    private List<RaceAnswerAnswerBean.ItemBean> items = null;
    private LayoutInflater inflater;
    private AnswerSuggestionListener listener;

    public RaceAnswerAnswerSuggestionAdapter(Activity activity, List<RaceAnswerAnswerBean.ItemBean> data, AnswerSuggestionListener listener) {
        this.inflater = LayoutInflater.from(activity);
        this.items = data;
        this.listener = listener;
    }

    public static AnswerSuggestionListener getListener(RaceAnswerAnswerSuggestionAdapter adapter) {
        return adapter.listener;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = inflater.inflate(R.layout.t10_item_race_answer_goods, parent, false);
        return new RaceAnswerAnswerSuggestionAdapter$ViewHolderList(v);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        if (holder instanceof RaceAnswerAnswerSuggestionAdapter$ViewHolderList) {
            RaceAnswerAnswerSuggestionAdapter$ViewHolderList viewHolderList = (RaceAnswerAnswerSuggestionAdapter$ViewHolderList) holder;
            RaceAnswerAnswerBean.ItemBean item = items.get(position);

            LoggingImageLoader.getInstance().displayImage(item.getItem_pic_url(), viewHolderList.image, DisplayOptionsFactory.buildOptions(0, 0, 0));
            // The minimum price is divided by 100.0 before it is formatted into the price string
            // resource: 1999 becomes "19.99", and 1900 becomes "19.0" through String.valueOf.
            viewHolderList.tvPrice.setText(inflater.getContext().getString(R.string.price, String.valueOf(item.getMin_price() / 100.0)));
            viewHolderList.tvName.setText(item.getItem_short_name());

            // The listener is set only in the constructor, so either every bound row gets a click
            // handler or none does.
            if (listener != null) {
                viewHolderList.itemView.setOnClickListener(new AnswerItemClickListener(this, item));
            }
        }
    }
}
