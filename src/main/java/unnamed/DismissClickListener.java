package unnamed;

import android.view.View;

import com.lorrevo.beautylive.widget.CommonAlertDialog;

/**
 * A {@link View.OnClickListener} that dismisses this {@link CommonAlertDialog} instance.
 */
public class DismissClickListener implements android.view.View.OnClickListener {
    final CommonAlertDialog dialog;

    public DismissClickListener(CommonAlertDialog dialog) {
        this.dialog = dialog;
    }

    /**
     * Dismisses on every click, with no debouncing, unlike the dialog's button listeners.
     */
    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
