/*
 * Releases the version-update screen's bindings. It nulls the number and button fields, removes
 * the listener from clickableView and drops the target, so a second unbind throws
 * IllegalStateException.
 */
package unnamed;

import android.view.View;

import butterknife.Unbinder;

import com.lorrevo.beautylive.ui.activities.personalcenter.VersionUpdateActivity;

public class VersionUpdateUnbinder<T extends VersionUpdateActivity> implements Unbinder {

    public View clickableView;
    private T target;

    public VersionUpdateUnbinder(T target) {
        this.target = target;
    }

    /**
     * clickableView must be assigned before unbind, because it is dereferenced here.
     */
    protected void unbindViews(T target) {
        target.versionUpdateNumber = null;
        clickableView.setOnClickListener(null);
        target.versionUpdateBtn = null;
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
