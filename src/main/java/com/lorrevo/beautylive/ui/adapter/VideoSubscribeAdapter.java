/*
 * Feeds an AdapterView list of video subscriptions. Each row shows an avatar, a name and a status
 * button, with a date header over the first row when that row is not expired and a tips header
 * over the first expired row. setSubscribes replaces the held list and addSubscribes appends to
 * it, and both ask for a redraw. getView reuses a recycled row and its tagged holder, then sets
 * the status, headers and divider from the row's own ba_status and its neighbours'.
 */
package com.lorrevo.beautylive.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.lorrevo.beautylive.R;
import com.lorrevo.beautylive.data.bean.subscribe.VideoSubscribe;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import unnamed.LoggingImageLoader;
import unnamed.DisplayOptionsFactory;
import unnamed.StatusClickListener;
import unnamed.OnSubscribeClickListener;

public class VideoSubscribeAdapter extends BaseAdapter {
    /**
     * Public and possibly null: getCount treats null as empty, and both setters create a list
     * before adding to it.
     */
    public List<VideoSubscribe> subscribes;
    private OnSubscribeClickListener callback;
    /**
     * Shared by every instance; SimpleDateFormat keeps state while formatting, so calls must stay
     * on the UI thread that runs getView.
     */
    private static final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd");

    public VideoSubscribeAdapter(List<VideoSubscribe> subscribes, OnSubscribeClickListener callback) {
        this.subscribes = subscribes;
        this.callback = callback;
    }

    /**
     * Gives outside code the private callback of the given adapter.
     */
    public static OnSubscribeClickListener getCallback(VideoSubscribeAdapter adapter) {
        return adapter.callback;
    }

    public void setSubscribes(List<VideoSubscribe> subscribes) {
        if (this.subscribes == null) {
            this.subscribes = new ArrayList<>();
        }
        // Clears the list in place before copying, so passing the list already held leaves it
        // empty.
        this.subscribes.clear();
        this.subscribes.addAll(subscribes);
        notifyDataSetChanged();
    }

    public void addSubscribes(List<VideoSubscribe> subscribes) {
        if (this.subscribes == null) {
            this.subscribes = new ArrayList<>();
        }
        this.subscribes.addAll(subscribes);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return subscribes == null ? 0 : subscribes.size();
    }

    @Override
    public Object getItem(int position) {
        return subscribes.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        VideoSubscribeAdapter$ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.av_video_subscribe_item, parent, false);
            holder = new VideoSubscribeAdapter$ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (VideoSubscribeAdapter$ViewHolder) convertView.getTag();
        }

        final VideoSubscribe subscribe = subscribes.get(position);
        LoggingImageLoader.getInstance().displayImage(subscribe.getAvatar(), holder.headerImg, DisplayOptionsFactory.circleOptions());
        holder.nameTv.setText(subscribe.getNick_name());

        // ba_status 3 marks an expired subscription
        holder.notifyStatusTv.setText(R.string.av_subscribe_notify);
        // The default text is set first so that a recycled row which showed the expired text gets
        // it back. Only status 1 gets a click listener; status 3 and every other value clear it.
        if (3 == subscribe.getBa_status()) {
            holder.notifyStatusTv.setText("已失效");
            holder.notifyStatusTv.setBackgroundDrawable(null);
            holder.notifyStatusTv.setOnClickListener(null);
        } else if (1 == subscribe.getBa_status()) {
            holder.notifyStatusTv.setBackgroundResource(R.drawable.av_subscribe_notify_bg);
            holder.notifyStatusTv.setOnClickListener(new StatusClickListener(this, position));
        } else {
            holder.notifyStatusTv.setOnClickListener(null);
            holder.notifyStatusTv.setBackgroundResource(R.drawable.av_subscribe_notified_bg);
        }
        // Only the first row gets the date line, and only when it is not expired. An expired row
        // gets the tips line when it is the first row or follows a non-expired one. With statuses
        // 1, 2, 3, 3, row 0 shows the date, row 2 shows the tips, and rows 1 and 3 show neither.
        if (position == 0 && subscribe.getBa_status() != 3) {
            String str = convertView.getContext().getString(R.string.av_subscribe_time_format);
            holder.timeTv.setText(String.format(str, dateFormat.format(new Date(subscribe.getSubscribe_time()))));
            holder.timeTv.setVisibility(View.VISIBLE);
            holder.invalidTipsTv.setVisibility(View.GONE);
        } else if (subscribe.getBa_status() == 3) {
            // Short-circuiting keeps position - 1 from being read when position is 0.
            if (position == 0 && subscribe.getBa_status() == 3 ||
                    (subscribes.get(position - 1).getBa_status() != 3 && subscribe.getBa_status() == 3)) {
                holder.invalidTipsTv.setText(R.string.av_subscribe_invalid_tips);
                holder.invalidTipsTv.setVisibility(View.VISIBLE);
                holder.timeTv.setVisibility(View.GONE);
            } else {
                holder.invalidTipsTv.setVisibility(View.GONE);
                holder.timeTv.setVisibility(View.GONE);
            }
        } else {
            holder.timeTv.setVisibility(View.GONE);
            holder.invalidTipsTv.setVisibility(View.GONE);
        }

        // The divider is hidden under the last row and under a non-expired row that is followed by
        // an expired one; with statuses 1, 2, 3, 3 that is rows 1 and 3. position + 1 is read only
        // when the row is not the last.
        if (position == subscribes.size() - 1 || (subscribe.getBa_status() != 3 && subscribes.get(position + 1).getBa_status() == 3)) {
            holder.dividerV.setVisibility(View.GONE);
        } else {
            holder.dividerV.setVisibility(View.VISIBLE);
        }
        return convertView;
    }
}
