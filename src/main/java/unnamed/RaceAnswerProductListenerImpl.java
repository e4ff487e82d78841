/*
 * Product-slot listener of the answer publish screen: it reaches the activity's search dialog,
 * selected list and adapter through static accessors on RaceAnswerPublishActivity.
 */
package unnamed;

import com.lorrevo.beautylive.data.bean.raceanswer.RaceAnswerSuggestionProduct;
import com.lorrevo.beautylive.ui.activities.racsanswer.RaceAnswerPublishActivity;

/**
 * The empty slot opens the product search; closing a product removes it from the answer.
 */
public class RaceAnswerProductListenerImpl implements SuggestionProductListener {
    private final RaceAnswerPublishActivity activity;

    public RaceAnswerProductListenerImpl(RaceAnswerPublishActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProductClick(RaceAnswerSuggestionProduct product) {
        // A product with an id of 0 or less is treated as the empty slot; a click on a real
        // product does nothing.
        if (product.getId() <= 0) {
            RaceAnswerPublishActivity.openSearchDialog(activity);
        }
    }

    @Override
    public void onProductClose(RaceAnswerSuggestionProduct product) {
        RaceAnswerPublishActivity.getSelectedProducts(activity).remove(product);
        RaceAnswerPublishActivity.getProductAdapter(activity).notifyDataSetChanged();
    }
}
