/*
 * Releases the scan screen's binding by nulling mZXingView and then the target. Calling unbind
 * again throws IllegalStateException.
 */
package unnamed;

import butterknife.Unbinder;

import com.lorrevo.beautylive.ui.activities.qrcode.ScanActivity;

public class ScanActivityUnbinder<T extends ScanActivity> implements Unbinder {
    private T target;

    public ScanActivityUnbinder(T target) {
        this.target = target;
    }

    protected void unbindViews(final T target) {

        target.mZXingView =null;
    }

    @Override
    public final void unbind() {
        if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
        unbindViews(target);
        this.target = null;
    }
}
