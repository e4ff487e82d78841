/*
 * Clears the eleven view fields of the personal page activity, among them the toolbar, header
 * views, tabs and pager. unbind guards against reuse, delegates to unbindViews, then drops the
 * target.
 */
package unnamed;

import butterknife.Unbinder;

import com.lorrevo.beautylive.global.GlobalPersonalActivity;

/**
 * Unbinds GlobalPersonalActivity once: nulls the views bound on it. A second unbind throws.
 */
public class GlobalPersonalActivityUnbinder<T extends GlobalPersonalActivity> implements Unbinder {
    private T target;

    public GlobalPersonalActivityUnbinder(T target) {
        this.target = target;
    }

    /**
     * Only fields are nulled; no listeners are cleared here, because this unbinder holds no views
     * of its own.
     */
    protected void unbindViews(T target) {
        target.topContainer = null;
        target.toolbar = null;
        target.titleV = null;
        target.coverV = null;
        target.avatarV = null;
        target.nickV = null;
        target.tagL = null;
        target.aptitudeV = null;
        target.infoV = null;
        target.tabs = null;
        target.pager = null;
    }

    @Override
    public final void unbind() {
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        unbindViews(target);
        // A second unbind now throws instead of clearing twice.
        target = null;
    }
}
