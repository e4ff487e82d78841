/*
 * Lists topics in a RecyclerView and lets the user pick one, which ends the hosting screen.
 * onCreateViewHolder inflates a row holder. onBindViewHolder fills it from the topic at the
 * holder's position and stores that index in the row's tag. onClick reads the tag back to find the
 * topic, returns it as the activity's result and finishes the activity.
 */
package com.lorrevo.beautylive.ui.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorrevo.beautylive.R;
import com.lorrevo.beautylive.data.bean.TopicItem;

import java.util.List;

import android.support.v7.widget.RecyclerView;
import unnamed.BaseViewHolder;
import unnamed.LoggingImageLoader;
import unnamed.DisplayOptionsFactory;

public class SelectTagAdapter extends RecyclerView.Adapter<BaseViewHolder> implements View.OnClickListener {

    private LayoutInflater inflater;
    /**
     * Held by reference, not copied; a null list makes getItemCount throw.
     */
    private List<TopicItem> topics = null;
    private Activity activity;

    public SelectTagAdapter(Activity context, List<TopicItem> topics) {
        this.inflater = LayoutInflater.from(context);
        this.topics = topics;
        activity = context;
    }

    @Override
    public int getItemCount() {
        return topics.size();
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        if (holder instanceof SelectTagAdapter$ViewHolderList) {
            if (topics.size() > 0) {
                int pos = holder.getPosition();
                SelectTagAdapter$ViewHolderList l = (SelectTagAdapter$ViewHolderList) holder;
                TopicItem item = topics.get(pos);
                // The tag carries the index to onClick, which has no other way to know which row
                // was tapped.
                l.itemSelectRl.setTag(pos);
                l.itemSelectRl.setOnClickListener(this);
                LoggingImageLoader.getInstance().displayImage(item.getIcon_url(), l.itemSelectIv, DisplayOptionsFactory.defaultOptions());
                l.itemSelectTv.setText(item.getTitle());
            }
        }
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = inflater.inflate(R.layout.screens2_item_select_tag, parent, false);
        return new SelectTagAdapter$ViewHolderList(v);
    }

    @Override
    public void onClick(View v) {
        int position = (int) v.getTag();
        switch (v.getId()) {
            case R.id.item_select_rl:
                TopicItem item = topics.get(position);
                Intent intent = new Intent();
                // putExtra accepts the item only because TopicItem is Parcelable or Serializable;
                // the receiving screen reads it back under the key topicItem.
                intent.putExtra("topicItem", item);
                activity.setResult(Activity.RESULT_OK, intent);
                activity.finish();
                break;
        }
    }
}
