/*
 * Binds one order-history row. It shows the score and comment text from the video comment, a
 * rating bar, a nested grid of recommended goods with an optional see-more link, the start date,
 * and the sender's name and avatar. Missing data falls back to defaults: a score of 5, a hint
 * string when there is no comment, and a placeholder name. Each bind builds a fresh
 * RecommendedGoodsAdapter for the nested grid.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorrevo.beautylive.R;
import com.lorrevo.beautylive.data.bean.OrdersHistoryData;
import com.lorrevo.beautylive.widget.QCSRatingBar;

/**
 * 首页订单历史
 */
public class OrdersHistoryAdapter extends ListAdapter<OrdersHistoryData> {
    /**
     * Kept for building the nested goods adapter on each bind.
     */
    private Context context;

    public OrdersHistoryAdapter(Context context) {
        super(context, null, R.layout.item_orders_history);
        this.context = context;
    }

    @Override
    public void bindView(View v, OrdersHistoryData info, ViewHolder holder) {
        QCSRatingBar rb = (QCSRatingBar) holder.findView(R.id.item_oh_rating_bar);
        TextView evaluate = (TextView) holder.findView(R.id.item_oh_evaluate);
        GridView gv = (GridView) holder.findView(R.id.item_oh_rc_gridview);
        LinearLayout recommendLayout = (LinearLayout) holder.findView(R.id.item_oh_recommend);
        TextView seeMore = (TextView) holder.findView(R.id.item_oh_see_more);
        // Default score used when there is no comment; the rating bar below also reads it.
        int fraction = 5;
        /**
         * 没有用户评价时，显示默认值
         */
        if (info.getBa_video_comment() != null) {
            // The comment's score replaces the default. A score of 0 still shows as "0分" in the
            // text, but the rating bar below falls back to 5.
            fraction = info.getBa_video_comment().getWs_score();
            if (TextUtils.isEmpty(info.getBa_video_comment().getWs_comment())) {
                evaluate.setText(R.string.orders_history_comm_hint);
            } else {
                evaluate.setText(info.getBa_video_comment().getWs_comment());
            }
            holder.setText2(R.id.home_fraction, fraction + "分");
        } else {
            evaluate.setText(R.string.orders_history_comm_hint);
            holder.setText2(R.id.home_fraction, 5 + "分");
        }

        /**
         * 没有推荐商品时 隐藏gv 和“推荐商品” “查看更多”
         */
        if (info.getBa_video_goods().size() == 0) {
            // The goods list is dereferenced without a null check, so it must be non-null. An
            // empty list hides the grid, the heading and the see-more link.
            gv.setVisibility(View.GONE);
            recommendLayout.setVisibility(View.GONE);
            seeMore.setVisibility(View.GONE);
        } else {
            gv.setVisibility(View.VISIBLE);
            recommendLayout.setVisibility(View.VISIBLE);
            /**
             * 推荐商品数量大于4时 显示“查看更多”按钮
             */
            if (info.getGoods_num() > 4) {
                // The check uses getGoods_num rather than the size of the goods list: a goods_num
                // of 5 shows the link and 4 hides it.
                seeMore.setVisibility(View.VISIBLE);
            } else {
                seeMore.setVisibility(View.GONE);
            }
            // A new adapter per bind replaces whatever the recycled row's grid held before.
            RecommendedGoodsAdapter adapter = new RecommendedGoodsAdapter(context);
            gv.setAdapter(adapter);
            adapter.setItems(info.getBa_video_goods());
        }

        // Non-positive scores are clamped for the bar; a score of 0 draws 5 selected.
        if (fraction > 0) {
            rb.setCountSelected(fraction);
        } else {
            rb.setCountSelected(5);
        }

        holder.setText2(R.id.item_oh_time, DateUtils.formatTime("yyyy-MM-dd", info.getStart_time()));
        // A null or empty sender name shows the orders_history_no_name string instead.
        if (!TextUtils.isEmpty(info.getFrom_user_name())) {
            holder.setText2(R.id.item_oh_full_name, info.getFrom_user_name());
        } else {
            holder.setText2(R.id.item_oh_full_name, v.getContext().getString(R.string.orders_history_no_name));
        }

        holder.setImage(R.id.item_oh_head_portrait, info.getFrom_user_head(),
                DisplayOptionsFactory.squareOptions());
    }

}
