/*
 * Adds the product picked in the search dialog to the activity's list of selected products, then
 * refreshes the activity's product adapter. A product whose id is already in the list is ignored.
 * Otherwise a new RaceAnswerSuggestionProduct is built from the bean's item id, image and price.
 */
package unnamed;

import com.lorrevo.beautylive.data.bean.raceanswer.RaceAnswerSearchBean;
import com.lorrevo.beautylive.data.bean.raceanswer.RaceAnswerSuggestionProduct;
import com.lorrevo.beautylive.ui.activities.racsanswer.RaceAnswerPublishActivity;

import java.util.ArrayList;

/**
 * A product chosen in SearchProductDialog is added to the answer, before the empty slot.
 */
public class SearchProductListener {
    private final RaceAnswerPublishActivity activity;

    public SearchProductListener(RaceAnswerPublishActivity activity) {
        this.activity = activity;
    }

    public void onProductSelected(RaceAnswerSearchBean bean) {
        ArrayList<RaceAnswerSuggestionProduct> products = RaceAnswerPublishActivity.getSelectedProducts(activity);
        // Matching is by item id, so choosing the same product twice leaves the list unchanged.
        for (RaceAnswerSuggestionProduct product : products) {
            if (product.getId() == bean.getItem_id()) {
                return;
            }
        }
        // The index is size minus 1, so the new entry lands just before the last element. For
        // example [A, slot] has size 2, so the insert goes at 1, giving [A, new, slot]. On an
        // empty list, max keeps the index at 0.
        products.add(Math.max(products.size() - 1, 0),
                new RaceAnswerSuggestionProduct(bean.getItem_id(), bean.getGoods_image(), bean.getGoods_price()));
        RaceAnswerPublishActivity.getProductAdapter(activity).notifyDataSetChanged();
    }
}
