package unnamed;

import android.view.View;

import com.lorrevo.beautylive.data.bean.ArticleBean;
import com.lorrevo.beautylive.ui.activities.global.purchase.GlobalBuyMessageDetailsActivity;
import com.lorrevo.beautylive.ui.adapter.HomeNewAdapter;

/**
 * A goods row of a home feed article opens that article's details. It holds the article index,
 * not the adapter position.
 */
public class GoodsItemListener implements CommodityItemListener {
    private final HomeNewAdapter adapter;
    private final int articleIndex;

    public GoodsItemListener(HomeNewAdapter adapter, int articleIndex) {
        this.adapter = adapter;
        this.articleIndex = articleIndex;
    }

    @Override
    public void onItemClick(View view, int position, ArticleBean.ArticleGoodsBean goods) {
        ArticleBean bean = adapter.getArticles().get(articleIndex);
        GlobalBuyMessageDetailsActivity.start(view.getContext(), bean.getId());
    }
}
