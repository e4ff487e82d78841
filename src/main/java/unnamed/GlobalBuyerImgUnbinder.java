/*
 * Clears the single image view of a buyer image row holder. unbind works once: it nulls the view
 * through unbindViews and then drops the target.
 */
package unnamed;

import butterknife.Unbinder;

import com.lorrevo.beautylive.ui.adapter.GlobalBuyerImgAdapter$ViewHolderList;

/**
 * Unbinds GlobalBuyerImgAdapter.ViewHolderList once: nulls the views bound on it. A second unbind
 * throws.
 */
public class GlobalBuyerImgUnbinder<T extends GlobalBuyerImgAdapter$ViewHolderList> implements Unbinder {
    private T target;

    public GlobalBuyerImgUnbinder(T target) {
        this.target = target;
    }

    /**
     * Subclasses override this to clear more; unbind is final.
     */
    protected void unbindViews(T target) {
        target.itemGlobalImg = null;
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
