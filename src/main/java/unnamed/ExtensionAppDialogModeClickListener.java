/*
 * Debounced click listener that calls ExtensionAppDialog.onClickMode, ignoring which view was
 * clicked.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.lorrevo.beautylive.widget.ExtensionAppDialog;
import com.lorrevo.beautylive.widget.ExtensionAppDialog$$ViewBinder;

/**
 * A {@link DebouncingOnClickListener} to create the "proxy" for the {@link View} click.
 */
public class ExtensionAppDialogModeClickListener extends DebouncingOnClickListener {
    final ExtensionAppDialog$$ViewBinder viewBinder;
    final ExtensionAppDialog dialog;

    public ExtensionAppDialogModeClickListener(ExtensionAppDialog$$ViewBinder viewBinder, ExtensionAppDialog dialog) {
        super();
        this.viewBinder = viewBinder;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        // The view is not passed on, so every view carrying this listener triggers the same
        // onClickMode.
        dialog.onClickMode();
    }
}
