package unnamed;

import butterknife.Unbinder;

import com.lorrevo.beautylive.ui.fragments.ShootVideoFragment;

/**
 * Unbinds ShootVideoFragment once: nulls the views bound on it. A second unbind throws.
 */
public class ShootVideoFragmentUnbinder<T extends ShootVideoFragment> implements Unbinder {
    private T target;

    public ShootVideoFragmentUnbinder(T target) {
        this.target = target;
    }

    protected void unbindViews(T target) {
        target.shootVideoEt = null;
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
