/*
 * Clears the image, close-button and price view fields of a product-list view holder. The target
 * is dropped only after unbindViews returns, and a null target is what unbind checks on every
 * call.
 */
package unnamed;

import butterknife.Unbinder;

import com.lorrevo.beautylive.ui.adapter.raceanswer.RaceAnswerSuggestionAdapter$ViewHolderList;

/**
 * Unbinds RaceAnswerSuggestionAdapter.ViewHolderList once: nulls the views bound on it. A second
 * unbind throws.
 */
public class ProductViewHolderUnbinder<T extends RaceAnswerSuggestionAdapter$ViewHolderList> implements Unbinder {
    private T target;

    public ProductViewHolderUnbinder(T target) {
        this.target = target;
    }

    protected void unbindViews(T target) {
        target.imageView = null;
        target.ibClose = null;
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
