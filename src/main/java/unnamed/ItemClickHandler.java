/*
 * Click handler for one row of the product search list; it holds the row's product from the moment
 * it is built.
 */
package unnamed;

import android.view.View;

import com.lorrevo.beautylive.data.bean.raceanswer.RaceAnswerSearchBean;
import com.lorrevo.beautylive.widget.SearchProductDialog$ListAdapter;

/**
 * Click on one product row: passes the row's product to the adapter's listener.
 */
public class ItemClickHandler implements View.OnClickListener {
    final SearchProductDialog$ListAdapter adapter;
    final RaceAnswerSearchBean bean;

    public ItemClickHandler(SearchProductDialog$ListAdapter adapter, RaceAnswerSearchBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        // The adapter's listener is read at click time, so one set after the row was bound still
        // gets the tap. With none set, the tap is ignored.
        ItemSelectListener listener = SearchProductDialog$ListAdapter.getListener(adapter);
        if (listener != null) {
            listener.onItemSelected(bean);
        }
    }
}
