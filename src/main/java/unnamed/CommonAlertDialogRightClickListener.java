/*
 * Click listener for the dialog's right button; butterknife's debouncing base drops repeated
 * clicks that arrive close together before forwarding the view to CommonAlertDialog.onClick.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.lorrevo.beautylive.widget.CommonAlertDialog;
import com.lorrevo.beautylive.widget.CommonAlertDialog$$ViewBinder;

/**
 * A {@link DebouncingOnClickListener} to create the "proxy" for the {@link View} click.
 */
public class CommonAlertDialogRightClickListener extends DebouncingOnClickListener {
    final CommonAlertDialog$$ViewBinder viewBinder;
    final CommonAlertDialog dialog;

    public CommonAlertDialogRightClickListener(CommonAlertDialog$$ViewBinder viewBinder, CommonAlertDialog dialog) {
        super();
        this.viewBinder = viewBinder;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        // The same onClick serves both buttons, so the dialog tells them apart by the view passed
        // in.
        dialog.onClick(view);
    }
}
