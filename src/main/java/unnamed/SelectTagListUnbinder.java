/*
 * Releases a tag-list row holder of SelectTagAdapter. unbindViews nulls its image, text and layout
 * fields, and unbind then drops the target so a second call throws.
 */
package unnamed;

import butterknife.Unbinder;

import com.lorrevo.beautylive.ui.adapter.SelectTagAdapter$ViewHolderList;

/**
 * Unbinds SelectTagAdapter.ViewHolderList once: nulls the views bound on it. A second unbind
 * throws.
 */
public class SelectTagListUnbinder<T extends SelectTagAdapter$ViewHolderList> implements Unbinder {
    /**
     * Null after the first unbind.
     */
    private T target;

    public SelectTagListUnbinder(T target) {
        this.target = target;
    }

    /**
     * Subclass hook; unbind calls it only while target is non-null.
     */
    protected void unbindViews(T target) {
        target.itemSelectIv = null;
        target.itemSelectTv = null;
        target.itemSelectRl = null;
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
