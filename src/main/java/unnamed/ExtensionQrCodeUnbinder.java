/*
 * Releases the extension QR-code screen's bindings. It nulls the activity's QR image, rule icon,
 * mask and tips fields and removes the click listeners from the rule-icon and mask views. It then
 * drops the target, so a second unbind throws IllegalStateException.
 */
package unnamed;

import android.view.View;

import butterknife.Unbinder;

import com.lorrevo.beautylive.ui.activities.qrcode.ExtensionQrCodeActivity;

public class ExtensionQrCodeUnbinder<T extends ExtensionQrCodeActivity> implements Unbinder {
    public View ruleIconView;
    public View maskView;
    private T target;

    public ExtensionQrCodeUnbinder(T target) {
        this.target = target;
    }

    /**
     * ruleIconView and maskView must be assigned before this runs, because both are dereferenced.
     */
    protected void unbindViews(T target) {
        target.myQrCode = null;
        ruleIconView.setOnClickListener(null);
        target.activityRuleIcon = null;
        maskView.setOnClickListener(null);
        target.extensionQrCodeMask = null;
        target.extensionQrCodeTips = null;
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
