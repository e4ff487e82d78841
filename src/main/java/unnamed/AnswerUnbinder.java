package unnamed;

import android.view.View;

import butterknife.Unbinder;

import com.lorrevo.beautylive.ui.activities.AnswerActivity;

/**
 * Unbinds AnswerActivity once: nulls the views bound on it and clears the listeners set on its
 * clickable views. A second unbind throws.
 */
public class AnswerUnbinder<T extends AnswerActivity> implements Unbinder {
    public View clickView;
    private T target;

    public AnswerUnbinder(T target) {
        this.target = target;
    }

    protected void unbindViews(T target) {
        target.mAnswerListView = null;
        target.imGuideRl = null;
        target.loaingEmptydataLl = null;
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
