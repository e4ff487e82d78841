/*
 * Holds the icon, name and price views of a history item, looked up once when the holder is built
 * so that binding does no view search. The layout needs the item_crh_ ids, or these fields stay
 * null.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorrevo.beautylive.R;

public class HistoryCommodityHolder extends BaseViewHolder {
    public ImageView icon;
    public TextView nameView;
    public TextView priceView;

    public HistoryCommodityHolder(View itemView) {
        super(itemView);
        icon = (ImageView) itemView.findViewById(R.id.item_crh_icon);
        nameView = (TextView) itemView.findViewById(R.id.item_crh_name);
        priceView = (TextView) itemView.findViewById(R.id.item_crh_price);
    }


}
