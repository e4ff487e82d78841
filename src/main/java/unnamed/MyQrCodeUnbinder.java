/*
 * Releases the QR-code screen's bindings by nulling its four view fields and then the target. No
 * click listeners are involved, and a second unbind throws IllegalStateException.
 */
package unnamed;

import butterknife.Unbinder;

import com.lorrevo.beautylive.ui.activities.qrcode.MyQrCodeActivity;

public class MyQrCodeUnbinder<T extends MyQrCodeActivity> implements Unbinder {
    private T target;

    public MyQrCodeUnbinder(T target) {
        this.target = target;
    }

    protected void unbindViews(T target) {
        target.myQrcodeImage = null;
        target.myQrcodeJobNumber = null;
        target.myQrcodeName = null;
        target.myQrCode = null;
    }

    @Override
    public final void unbind() {
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        unbindViews(target);
        target = null;
    }
}
