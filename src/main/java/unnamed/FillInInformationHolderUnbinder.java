/*
 * Clears the view fields of an adapter row holder. unbind first checks that a target is still
 * held, passes it to unbindViews, and then drops its own reference.
 */
package unnamed;

import butterknife.Unbinder;

import com.lorrevo.beautylive.ui.adapter.FillInInformationAdapter;

/**
 * Unbinds FillInInformationAdapter.FillInInformationHolder once: nulls the views bound on it. A
 * second unbind throws.
 */
public class FillInInformationHolderUnbinder<T extends FillInInformationAdapter.FillInInformationHolder> implements Unbinder {
    private T target;

    public FillInInformationHolderUnbinder(T target) {
        this.target = target;
    }

    /**
     * Subclasses can override this hook to clear more fields, since unbind itself is final.
     */
    protected void unbindViews(T target) {
        target.itemFillInInformationImage = null;
        target.itemFillInInformationRemBtn = null;
        target.itemFillInInformationRl = null;
        target.itemFillInInformationVideo = null;
        target.itemFillInInformationBg = null;
    }

    @Override
    public final void unbind() {
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        unbindViews(target);
        // The target is dropped only after unbindViews returns, so if that step throws, a later
        // unbind runs it again instead of throwing.
        target = null;
    }
}
