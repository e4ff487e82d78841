/*
 * Passes debounced clicks on the other extension QR-code view to the same onClickMode handler as
 * the first mode listener. It passes the clicked view along so the handler can tell which view was
 * tapped.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.lorrevo.beautylive.ui.activities.qrcode.ExtensionQrCodeActivity;
import com.lorrevo.beautylive.ui.activities.qrcode.ExtensionQrCodeActivity$$ViewBinder;

public class ExtensionQrCodeSecondModeListener extends DebouncingOnClickListener {
    final ExtensionQrCodeActivity$$ViewBinder binder;
    final ExtensionQrCodeActivity activity;

    public ExtensionQrCodeSecondModeListener(ExtensionQrCodeActivity$$ViewBinder binder, ExtensionQrCodeActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }
    @Override
    public void doClick(View v) {
        activity.onClickMode(v);
    }
}
