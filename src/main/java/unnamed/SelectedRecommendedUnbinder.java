/*
 * Releases a row holder of SelectedRecommendedAdapter. unbindViews nulls its image, name, price
 * and delete-button fields. unbind then clears the target, which makes a repeated call throw.
 */
package unnamed;

import butterknife.Unbinder;

import com.lorrevo.beautylive.ui.adapter.SelectedRecommendedAdapter$ViewHolderList;

/**
 * Unbinds SelectedRecommendedAdapter.ViewHolderList once: nulls the views bound on it. A second
 * unbind throws.
 */
public class SelectedRecommendedUnbinder<T extends SelectedRecommendedAdapter$ViewHolderList> implements Unbinder {
    /**
     * Null once unbound; acts as the done flag.
     */
    private T target;

    public SelectedRecommendedUnbinder(T target) {
        this.target = target;
    }

    /**
     * Subclass hook, called only from unbind while target is set.
     */
    protected void unbindViews(T target) {
        target.itemSelectedImg = null;
        target.itemSelectedName = null;
        target.itemSelectedPrice = null;
        target.itemSelectedDeleteBtn = null;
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
