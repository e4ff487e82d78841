package unnamed;

import android.content.DialogInterface;

import com.lorrevo.beautylive.widget.SearchProductDialog;

/**
 * On dismiss SearchProductDialog lets go of its items and its listener.
 */
public class DismissListener implements DialogInterface.OnDismissListener {
    final SearchProductDialog dialog;

    public DismissListener(SearchProductDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onDismiss(DialogInterface d) {
        SearchProductDialog.getAdapter(dialog).release();
        SearchProductDialog.assignListener(dialog, null);
    }
}
