package unnamed;

import android.view.View;

import butterknife.Unbinder;

import com.lorrevo.beautylive.ui.activities.SelectTagActivity;

/**
 * Unbinds SelectTagActivity once: nulls the views bound on it and clears the listeners set on its
 * clickable views. A second unbind throws.
 */
public class SelectTagUnbinder<T extends SelectTagActivity> implements Unbinder {
    public View clickView;
    private T target;

    public SelectTagUnbinder(T target) {
        this.target = target;
    }

    protected void unbindViews(T target) {
        target.selectTagRlEt = null;
        target.selestTagRv = null;
        clickView.setOnClickListener(null);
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
