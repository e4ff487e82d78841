package unnamed;

import com.lorrevo.beautylive.data.bean.raceanswer.RaceAnswerSearchBean;
import com.lorrevo.beautylive.widget.SearchProductDialog;

/**
 * A product row of SearchProductDialog was tapped: hands the product to the dialog's listener and
 * closes the dialog.
 */
public class ItemSelectListener {
    final SearchProductDialog dialog;

    public ItemSelectListener(SearchProductDialog dialog) {
        this.dialog = dialog;
    }

    public void onItemSelected(RaceAnswerSearchBean bean) {
        SearchProductListener listener = SearchProductDialog.getListener(dialog);
        if (listener != null) {
            listener.onProductSelected(bean);
        }
        dialog.dismiss();
    }
}
