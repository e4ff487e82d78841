package unnamed;

import butterknife.Unbinder;

import com.lorrevo.beautylive.global.ArticlesFragment;

/**
 * Unbinds ArticlesFragment once: nulls the views bound on it. A second unbind throws.
 */
public class ArticlesFragmentUnbinder<T extends ArticlesFragment> implements Unbinder {
    private T target;

    public ArticlesFragmentUnbinder(T target) {
        this.target = target;
    }

    protected void unbindViews(T target) {
        target.list = null;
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
