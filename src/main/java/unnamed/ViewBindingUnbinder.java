package unnamed;

import android.view.View;

import butterknife.Unbinder;

import com.lorrevo.beautylive.widget.VersionUpdateDialog;

/**
 * Unbinds VersionUpdateDialog once: nulls the views bound on it and clears the listeners set on its
 * clickable views. A second unbind throws.
 */
public class ViewBindingUnbinder<T extends VersionUpdateDialog> implements Unbinder {
    public View temporarilyNotUpdateView;
    public View updateImmediatelyView;
    private T target;

    public ViewBindingUnbinder(T target) {
        this.target = target;
    }

    protected void unbindViews(T target) {
        target.versionUpdateDiscoverNewVersionNumber = null;
        target.versionUpdateDiscoverRv = null;
        target.versionUpdateTemporarilyNotUpdate = null;
        temporarilyNotUpdateView.setOnClickListener(null);
        updateImmediatelyView.setOnClickListener(null);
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
