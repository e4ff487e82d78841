/*
 * Clears an image-folder row holder's icon and name views. unbind passes the held target to
 * unbindViews once, then drops it so that a repeat call throws.
 */
package unnamed;

import butterknife.Unbinder;

import com.lorrevo.beautylive.photopicker.ImageFolderAdapter$ViewHolder;

/**
 * Unbinds ImageFolderAdapter.ViewHolder once: nulls the views bound on it. A second unbind throws.
 */
public class FolderViewHolderUnbinder<T extends ImageFolderAdapter$ViewHolder> implements Unbinder {
    private T target;

    public FolderViewHolderUnbinder(T target) {
        this.target = target;
    }

    /**
     * Overridable hook; unbind is final, so subclasses extend clearing here.
     */
    protected void unbindViews(T target) {
        target.iconV = null;
        target.nameV = null;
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
