package unnamed;

import com.lorrevo.beautylive.data.bean.GlobalBuyMessageBean;

/**
 * A tap on a received comment message.
 */
public interface OnItemClickListener {

    void onItemClick(int position, GlobalBuyMessageBean message);
}
