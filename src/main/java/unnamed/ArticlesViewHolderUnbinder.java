/*
 * Releases the nine views bound on an article row holder, from the avatar to the comment count.
 * The target is cleared after the first unbind, so a second call throws IllegalStateException.
 */
package unnamed;

import butterknife.Unbinder;

import com.lorrevo.beautylive.global.adapter.ArticlesAdapter$ViewHolder;

/**
 * Unbinds ArticlesAdapter.ViewHolder once: nulls the views bound on it. A second unbind throws.
 */
public class ArticlesViewHolderUnbinder<T extends ArticlesAdapter$ViewHolder> implements Unbinder {
    private T target;

    public ArticlesViewHolderUnbinder(T target) {
        this.target = target;
    }

    /**
     * Protected so that a subclass can override it to clear further fields.
     */
    protected void unbindViews(T target) {
        target.avatarV = null;
        target.nameV = null;
        target.tagsL = null;
        target.contentV = null;
        target.expanderV = null;
        target.mediaV = null;
        target.commodityL = null;
        target.likeV = null;
        target.commentV = null;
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
