/*
 * Adapter over a caller-owned goods list that inflates video_recommended_list_item rows into
 * VideoRecommendedAdapter's view holder. Every row shares this adapter as its click listener;
 * binding stores the row's position in the item view's tag, and a click reads that tag back and
 * hands the index to the listener's onRecommendedAdd.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorrevo.beautylive.R;
import com.lorrevo.beautylive.data.bean.video.VideoRecommendedList;
import com.lorrevo.beautylive.ui.adapter.video.VideoRecommendedAdapter$ViewHolder;

import java.util.List;

import android.support.v7.widget.RecyclerView;

/**
 * Goods search results of the article editor, shown like the video goods list. A tap adds the
 * goods item through the listener.
 */
public class SearchGoodsAdapter extends RecyclerView.Adapter<VideoRecommendedAdapter$ViewHolder> implements View.OnClickListener {
    private final LayoutInflater inflater;
    private final List<VideoRecommendedList.VideoRecommendedBean> items;
    /**
     * Optional; until setListener is called, taps are ignored.
     */
    private OnSearchGoodsListener listener;

    public SearchGoodsAdapter(Context context, List<VideoRecommendedList.VideoRecommendedBean> items) {
        this.inflater = LayoutInflater.from(context);
        this.items = items;
    }

    public void setListener(OnSearchGoodsListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public VideoRecommendedAdapter$ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new VideoRecommendedAdapter$ViewHolder(inflater.inflate(R.layout.video_recommended_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(VideoRecommendedAdapter$ViewHolder holder, int position) {
        VideoRecommendedList.VideoRecommendedBean bean = items.get(position);
        LoggingImageLoader.getInstance().displayImage(bean.getGoods_image(), holder.mGoodsImg, DisplayOptionsFactory.defaultOptions());
        holder.mGoodsNameTv.setText(bean.getGoods_name());
        holder.mGoodsPriceTv.setText("￥" + bean.getGoods_price());
        // The tag is refreshed on every bind, so after reuse it holds the row's current position,
        // which is an index into items.
        holder.itemView.setTag(position);
        holder.itemView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (listener != null) {
            // The tag was stored as an Integer, so the cast unboxes it back to the position.
            listener.onRecommendedAdd((int) v.getTag());
        }
    }
}
