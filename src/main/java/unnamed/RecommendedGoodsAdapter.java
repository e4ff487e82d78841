/*
 * Binds each recommended good's name, price and image into a commodity item. OrdersHistoryAdapter
 * builds one of these for each row's nested grid.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.lorrevo.beautylive.R;
import com.lorrevo.beautylive.data.bean.OrdersHistoryGoodsData;

/**
 * 首页订单历史 推荐商品
 */
public class RecommendedGoodsAdapter extends ListAdapter<OrdersHistoryGoodsData> {

    public RecommendedGoodsAdapter(Context ctx) {
        super(ctx, null, R.layout.item_commodity_recommend);
    }

    @Override
    public void bindView(View view, OrdersHistoryGoodsData info, ViewHolder holder) {
        holder.setText2(R.id.item_cr_name, info.getGoods_name());
        holder.setText2(R.id.item_cr_price, "\uffe5" + info.getGoods_price());
        holder.setImage(R.id.item_cr_icon, info.getGoods_image(),
                DisplayOptionsFactory.commodityOptions());
    }
}
