package unnamed;

import com.lorrevo.beautylive.data.bean.raceanswer.RaceAnswerSuggestionProduct;

/**
 * Actions on a product slot of RaceAnswerSuggestionAdapter.
 */
public interface SuggestionProductListener {

    void onProductClick(RaceAnswerSuggestionProduct product);

    void onProductClose(RaceAnswerSuggestionProduct product);
}
