/*
 * RecyclerView adapter over a caller-owned list of recommended goods, building each row in code
 * with an image, a two-line name and a price. A row tap passes its bean to send, which turns it
 * into a LorrevoCommodityAttachment and sends it as a custom message through the chat Container's
 * proxy, addressed to the container's account and session type. The constructor keeps the caller's
 * list itself, so callers change it and then call refresh to redraw.
 */
package unnamed;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorrevo.beautylive.data.bean.video.VideoRecommendedList;
import com.lorrevo.beautylive.im.msg.LorrevoCommodityAttachment;
import com.netease.nim.uikit.session.module.Container;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.math.BigDecimal;
import java.util.List;

/**
 * Goods found by the chat's goods search; tapping one sends it to the customer as a commodity card.
 */
public class SearchCommodityAdapter extends RecyclerView.Adapter<SearchCommodityAdapter.Holder> {
    private final Activity activity;
    /**
     * Shared with the caller; this adapter never adds or removes entries.
     */
    private final List<VideoRecommendedList.VideoRecommendedBean> items;
    private final Container container;

    public SearchCommodityAdapter(Activity activity, List<VideoRecommendedList.VideoRecommendedBean> items, Container container) {
        this.activity = activity;
        this.items = items;
        this.container = container;
    }

    public void refresh() {
        notifyDataSetChanged();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        LinearLayout row = new LinearLayout(activity);
        row.setOrientation(LinearLayout.VERTICAL);
        // 80 dp converted to pixels: with density 2.0 the square image is 160 px, and the name
        // column has the same width.
        int size = (int) (80 * activity.getResources().getDisplayMetrics().density);
        ImageView image = new ImageView(activity);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        row.addView(image, new LinearLayout.LayoutParams(size, size));
        TextView name = new TextView(activity);
        name.setMaxLines(2);
        row.addView(name, new LinearLayout.LayoutParams(size, ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView price = new TextView(activity);
        row.addView(price);
        return new Holder(row, image, name, price);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        final VideoRecommendedList.VideoRecommendedBean item = items.get(position);
        ImageLoader.getInstance().displayImage(item.getGoods_image(), holder.image, DisplayOptionsFactory.defaultOptions());
        holder.name.setText(item.getGoods_name());
        holder.price.setText("￥" + item.getGoods_price());
        // The listener captures the bean bound now, so a recycled row sends the goods it currently
        // shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                send(item);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * The card carries the price in fen, as the commodity view holder reads it.
     */
    void send(VideoRecommendedList.VideoRecommendedBean item) {
        LorrevoCommodityAttachment attachment = new LorrevoCommodityAttachment();
        attachment.setWCID(String.valueOf(item.getItem_id()));
        attachment.setGoods_image(item.getGoods_image());
        attachment.setGoods_name(item.getGoods_name());
        // Converts the price to fen: 12.5 becomes 1250, while 12.345 becomes 1234.5 and longValue
        // cuts it to 1234; a missing price sends 0.
        long price = item.getGoods_price() == null ? 0 : new BigDecimal(item.getGoods_price()).movePointRight(2).longValue();
        attachment.setGoods_price(price);
        // Min and max get the same value, giving a one-price range.
        attachment.setMin_price(price);
        attachment.setMax_price(price);
        // The goods name is passed as the message content alongside the attachment.
        container.proxy.sendMessage(MessageBuilder.createCustomMessage(container.account, container.sessionType, item.getGoods_name(), attachment));
    }

    static class Holder extends RecyclerView.ViewHolder {
        final ImageView image;
        final TextView name;
        final TextView price;

        Holder(View itemView, ImageView image, TextView name, TextView price) {
            super(itemView);
            this.image = image;
            this.name = name;
            this.price = price;
        }
    }
}
