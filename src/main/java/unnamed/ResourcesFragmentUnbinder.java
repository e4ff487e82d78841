package unnamed;

import butterknife.Unbinder;

import com.lorrevo.beautylive.global.ResourcesFragment;

/**
 * Unbinds ResourcesFragment once: nulls the views bound on it. A second unbind throws.
 */
public class ResourcesFragmentUnbinder<T extends ResourcesFragment> implements Unbinder {
    private T target;

    public ResourcesFragmentUnbinder(T target) {
        this.target = target;
    }

    protected void unbindViews(T target) {
        target.grid = null;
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
