/*
 * Releases a grid cell holder of SellerHomeGridAdapter. unbindViews nulls its image, background
 * and play fields, and unbind then drops the target so later calls throw.
 */
package unnamed;

import butterknife.Unbinder;

import com.lorrevo.beautylive.ui.adapter.SellerHomeGridAdapter$ViewHolderList;

/**
 * Unbinds SellerHomeGridAdapter.ViewHolderList once: nulls the views bound on it. A second unbind
 * throws.
 */
public class SellerHomeGridUnbinder<T extends SellerHomeGridAdapter$ViewHolderList> implements Unbinder {
    /**
     * Null after the first unbind.
     */
    private T target;

    public SellerHomeGridUnbinder(T target) {
        this.target = target;
    }

    /**
     * Subclass hook; unbind calls it only while target is non-null.
     */
    protected void unbindViews(T target) {
        target.itemSellerHomeImg = null;
        target.itemSellerHomeBg = null;
        target.itemSellerHomePlay = null;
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
