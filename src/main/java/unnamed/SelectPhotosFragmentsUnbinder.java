/*
 * Releases SelectPhotosFragments' bound image view. unbind passes the target to unbindViews, which
 * nulls selectPhotosImage, then drops the reference so any later call fails the null check.
 */
package unnamed;

import butterknife.Unbinder;

import com.lorrevo.beautylive.ui.fragments.SelectPhotosFragments;

/**
 * Unbinds SelectPhotosFragments once: nulls the views bound on it. A second unbind throws.
 */
public class SelectPhotosFragmentsUnbinder<T extends SelectPhotosFragments> implements Unbinder {
    /**
     * Null after the first unbind; acts as the done flag.
     */
    private T target;

    public SelectPhotosFragmentsUnbinder(T target) {
        this.target = target;
    }

    /**
     * Subclass hook, called only while target is non-null.
     */
    protected void unbindViews(T target) {
        target.selectPhotosImage = null;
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
