/*
 * Clears a comment row holder's seven views, such as avatar, name, reply hint, text, time, reply
 * and delete. unbind runs unbindViews on the held target, then forgets it.
 */
package unnamed;

import butterknife.Unbinder;

import com.lorrevo.beautylive.ui.adapter.GlobalBuyMessDetailsAdapter$ViewHolderList;

/**
 * Unbinds GlobalBuyMessDetailsAdapter.ViewHolderList once: nulls the views bound on it. A second
 * unbind throws.
 */
public class GlobalBuyMessListUnbinder<T extends GlobalBuyMessDetailsAdapter$ViewHolderList> implements Unbinder {
    private T target;

    public GlobalBuyMessListUnbinder(T target) {
        this.target = target;
    }

    /**
     * Overridable hook; nothing but the target's fields is touched.
     */
    protected void unbindViews(T target) {
        target.headerImg = null;
        target.nameTv = null;
        target.replyTipsTv = null;
        target.contentTv = null;
        target.timeTv = null;
        target.replyTv = null;
        target.globalBuyMessDeleteBtn = null;
    }

    @Override
    public final void unbind() {
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        unbindViews(target);
        // After this the unbinder holds nothing, and a repeat unbind throws IllegalStateException.
        target = null;
    }
}
