/*
 * Clears the four view fields bound on QCSDialogLoading, once, so the dialog holds no views after
 * unbinding.
 */
package unnamed;

import butterknife.Unbinder;

import com.lorrevo.beautylive.common.request.loadingmanager.QCSDialogLoading;

/**
 * Unbinds QCSDialogLoading once: nulls the views bound on it. A second unbind throws.
 */
public class LoadingUnbinder<T extends QCSDialogLoading> implements Unbinder {
    private T target;

    public LoadingUnbinder(T target) {
        this.target = target;
    }

    protected void unbindViews(T target) {
        target.loadingDialogFlOne = null;
        target.loadingDialogFlTwo = null;
        target.imLoadingOne = null;
        target.imLoadingTwo = null;
    }

    @Override
    public final void unbind() {
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        unbindViews(target);
        // Clearing target turns a second unbind into the IllegalStateException above.
        target = null;
    }
}
