/*
 * Each instance is bound to one adapter and one product, so a tap on the close button passes that
 * exact product to onProductClose. The adapter's listener is looked up through getListener at
 * click time, not at creation.
 */
package unnamed;

import android.view.View;

import com.lorrevo.beautylive.data.bean.raceanswer.RaceAnswerSuggestionProduct;
import com.lorrevo.beautylive.ui.adapter.raceanswer.RaceAnswerSuggestionAdapter;

/**
 * A tap on a product's close button goes to the adapter's listener.
 */
public class ProductCloseClickListener implements View.OnClickListener {
    private final RaceAnswerSuggestionAdapter adapter;
    private final RaceAnswerSuggestionProduct product;

    public ProductCloseClickListener(RaceAnswerSuggestionAdapter adapter, RaceAnswerSuggestionProduct product) {
        this.adapter = adapter;
        this.product = product;
    }

    @Override
    public void onClick(View v) {
        RaceAnswerSuggestionAdapter.getListener(adapter).onProductClose(product);
    }
}
