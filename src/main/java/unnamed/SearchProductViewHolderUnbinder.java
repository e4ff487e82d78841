/*
 * Releases the view references of a search-result row holder. unbind is final and delegates to
 * unbindViews, which nulls the image, name and price fields. It then drops its own target
 * reference.
 */
package unnamed;

import butterknife.Unbinder;

import com.lorrevo.beautylive.widget.SearchProductDialog$ListAdapter$ViewHolder;

/**
 * Unbinds SearchProductDialog.ListAdapter.ViewHolder once: nulls the views bound on it. A second
 * unbind throws.
 */
public class SearchProductViewHolderUnbinder<T extends SearchProductDialog$ListAdapter$ViewHolder> implements Unbinder {
    /**
     * Becomes null after the first unbind and serves as the already-unbound flag.
     */
    private T target;

    public SearchProductViewHolderUnbinder(T target) {
        this.target = target;
    }

    /**
     * Subclass hook; unbind calls it only while target is still set.
     */
    protected void unbindViews(T target) {
        target.ivImage = null;
        target.tvName = null;
        target.tvPrice = null;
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
