/*
 * A RecyclerView adapter over an article's goods list. onBindViewHolder stores each row's position
 * as the item view's tag, and the one click listener shared by all rows reads that tag back to
 * find the bean it passes to CommodityItemListener. setItems replaces both the author id and the
 * list and redraws every row.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import android.support.v7.widget.RecyclerView;

import com.lorrevo.beautylive.R;
import com.lorrevo.beautylive.data.bean.ArticleBean;
import com.netease.nim.uikit.common.ui.ptr.Utils;

import java.util.List;

/**
 * The goods attached to an article, one row each with picture, short name and price (kept in fen,
 * shown from the minimum price). It keeps the article author's id with the items; a tap on a row
 * goes to the item listener with the row's position.
 */
public class CommodityAdapter extends RecyclerView.Adapter<CommodityAdapter.Holder> implements View.OnClickListener {

    private String baId;
    private List<ArticleBean.ArticleGoodsBean> items;
    private CommodityItemListener itemListener;

    public CommodityAdapter(String baId, List<ArticleBean.ArticleGoodsBean> items) {
        this.baId = baId;
        this.items = items;
    }

    public void setItems(String baId, List<ArticleBean.ArticleGoodsBean> items) {
        this.baId = baId;
        this.items = items;
        notifyDataSetChanged();
    }

    public String getBaId() {
        return baId;
    }

    public void setItemListener(CommodityItemListener itemListener) {
        this.itemListener = itemListener;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so onBindViewHolder is never reached with it.
        return items == null ? 0 : items.size();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_article_commodity, parent, false);
        // Every row gets this adapter as its listener; onClick tells rows apart only by the tag
        // set during binding.
        view.setOnClickListener(this);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        ArticleBean.ArticleGoodsBean goods = items.get(position);
        // The tag is set again on every bind, so a recycled view reports the position of the goods
        // it currently shows.
        holder.itemView.setTag(position);
        LoggingImageLoader.getInstance().displayImage(goods.getItemPicUrl(), holder.goodsImg, DisplayOptionsFactory.commodityOptions());
        holder.nameTv.setText(goods.getItemShortName());
        holder.priceTv.setText("￥" + Utils.longPriceString(goods.getMinPrice()));
    }

    @Override
    public void onClick(View v) {
        int position = (Integer) v.getTag();
        // With no listener set, a tap does nothing.
        if (itemListener != null) {
            itemListener.onItemClick(v, position, items.get(position));
        }
    }

    /**
     * The three views are looked up once per holder in the constructor and reused on every bind.
     */
    static class Holder extends RecyclerView.ViewHolder {
        ImageView goodsImg;
        TextView nameTv;
        TextView priceTv;

        Holder(View itemView) {
            super(itemView);
            goodsImg = (ImageView) itemView.findViewById(R.id.goods_img);
            nameTv = (TextView) itemView.findViewById(R.id.goods_name_tv);
            priceTv = (TextView) itemView.findViewById(R.id.goods_price_tv);
        }
    }
}
