/*
 * Feeds a RecyclerView with recommended-commodity history entries, each shown with its image, name
 * and price. The list starts empty and changes only through append, which adds to the end and
 * reports the inserted range, and replaceItems, which swaps the whole content. The RecyclerView
 * passed in is kept so that replaceItems can reach its layout manager.
 */
package unnamed;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorrevo.beautylive.R;
import com.lorrevo.beautylive.data.bean.RecommendCommodityHistoryBean;

import java.util.ArrayList;
import java.util.List;

public class HistoryCommodityAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    private Context context;
    private List<RecommendCommodityHistoryBean> items = new ArrayList<>();
    private LayoutInflater inflater;
    private RecyclerView recyclerView;

    public HistoryCommodityAdapter(Context context,RecyclerView recyclerView) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.recyclerView=recyclerView;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int position) {
        return createHolder(parent, position);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // The cast holds because createHolder is the only source of holders and always builds a
        // HistoryCommodityHolder.
        bindHolder((HistoryCommodityHolder) holder, position);
    }

    public void bindHolder(HistoryCommodityHolder holder, int position) {
        RecommendCommodityHistoryBean item = items.get(position);
        holder.nameView.setText(item.getGoods_name());
        holder.priceView.setText("\uffe5" + item.getGoods_price());
        LoggingImageLoader.getInstance().displayImage(item.getGoods_image(), holder.icon, DisplayOptionsFactory.commodityOptions());
    }

    public void append(List<RecommendCommodityHistoryBean> array){
        int oldSize=items.size();
        // Notifies only when addAll changed the list, so an empty batch sends nothing. For
        // example, 5 existing items plus 3 new ones report an insertion at 5 with count 3.
        if (items.addAll(array)) {
            notifyItemRangeInserted(oldSize, array.size());
        }

    }

    public void replaceItems(List<RecommendCommodityHistoryBean> items) {
        // Existing child views are removed from the layout manager before the data is swapped; the
        // manager is null until one is attached.
        if (recyclerView.getLayoutManager() != null) {
            recyclerView.getLayoutManager().removeAllViews();
        }
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    public HistoryCommodityHolder createHolder(ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(R.layout.item_recommend_commodity_history, parent, false);
        return new HistoryCommodityHolder(itemView);
    }


}
