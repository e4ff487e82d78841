package unnamed;

import android.view.View;

import com.lorrevo.beautylive.data.bean.ArticleBean;

/**
 * A tap on one of an article's goods rows in CommodityAdapter.
 */
public interface CommodityItemListener {
    void onItemClick(View view, int position, ArticleBean.ArticleGoodsBean goods);
}
