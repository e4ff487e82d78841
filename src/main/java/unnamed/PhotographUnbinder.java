package unnamed;

import butterknife.Unbinder;

import com.lorrevo.beautylive.ui.fragments.PhotographFragment;

/**
 * Unbinds PhotographFragment once: nulls the views bound on it. A second unbind throws.
 */
public class PhotographUnbinder<T extends PhotographFragment> implements Unbinder {
    private T target;

    public PhotographUnbinder(T target) {
        this.target = target;
    }

    protected void unbindViews(T target) {
        target.photographTv = null;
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
