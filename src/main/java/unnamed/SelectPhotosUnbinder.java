/*
 * Releases SelectPhotosActivity's bindings: unbindViews nulls its selectPhotosImage and overlay
 * fields. unbind then clears the target, so a repeated call fails the null check.
 */
package unnamed;

import butterknife.Unbinder;

import com.lorrevo.beautylive.photopicker.SelectPhotosActivity;

/**
 * Unbinds SelectPhotosActivity once: nulls the views bound on it. A second unbind throws.
 */
public class SelectPhotosUnbinder<T extends SelectPhotosActivity> implements Unbinder {
    /**
     * Null once unbound; serves as the done flag.
     */
    private T target;

    public SelectPhotosUnbinder(T target) {
        this.target = target;
    }

    /**
     * Subclass hook, reached only through unbind while target is set.
     */
    protected void unbindViews(T target) {
        target.selectPhotosImage = null;
        target.overlay = null;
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
