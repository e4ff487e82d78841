/*
 * Passes a tap on one product row to the suggestion adapter's listener, together with the item
 * captured when this listener was created.
 */
package unnamed;

import android.view.View;

import com.lorrevo.beautylive.data.bean.raceanswer.RaceAnswerAnswerBean;
import com.lorrevo.beautylive.ui.adapter.raceanswer.RaceAnswerAnswerSuggestionAdapter;

/**
 * A tap on an answer's product row goes to the adapter's listener.
 */
public class AnswerItemClickListener implements View.OnClickListener {
    private final RaceAnswerAnswerSuggestionAdapter adapter;
    private final RaceAnswerAnswerBean.ItemBean item;

    public AnswerItemClickListener(RaceAnswerAnswerSuggestionAdapter adapter, RaceAnswerAnswerBean.ItemBean item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        // The adapter's listener is read at click time, not at construction, so a listener set on
        // the adapter later still gets the tap.
        RaceAnswerAnswerSuggestionAdapter.getListener(adapter).onItemClick(item);
    }
}
