package unnamed;

import com.lorrevo.beautylive.widget.SearchProductDialog;
import com.lorrevo.beautylive.widget.loadmorelist.LoadMoreRecycleView;

/**
 * The product list reached its end: asks for the next page of the current search.
 */
public class LoadMoreListener implements LoadMoreRecycleView.OnLoadMoreListener {
    final SearchProductDialog dialog;

    public LoadMoreListener(SearchProductDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onLoadMore() {
        SearchProductDialog.incrementPageIndex(dialog);
        SearchProductDialog.loadProducts(dialog);
    }
}
