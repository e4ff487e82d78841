/*
 * Lets a list view holder drop its bound photo list once it is no longer needed; unbind clears the
 * field and forgets the holder.
 */
package unnamed;

import butterknife.Unbinder;

import com.lorrevo.beautylive.ui.adapter.TMSNEWGlobalBuyerArticleAdapter$ViewHolderList;

/**
 * Unbinds TMSNEWGlobalBuyerArticleAdapter.ViewHolderList once: nulls the views bound on it. A
 * second unbind throws.
 */
public class TMSNEWGlobalBuyerArticleUnbinder<T extends TMSNEWGlobalBuyerArticleAdapter$ViewHolderList> implements Unbinder {
    private T target;

    public TMSNEWGlobalBuyerArticleUnbinder(T target) {
        this.target = target;
    }

    protected void unbindViews(T target) {
        target.photoRv = null;
    }

    @Override
    public final void unbind() {
        // A null target means unbind already ran, so a second call fails rather than passing
        // silently.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        unbindViews(target);
        // Forgetting the holder releases it and arms the check above for any later call.
        target = null;
    }
}
