/*
 * Releases a FillInInformationActivity's bindings. unbind guards against a second call, then
 * unbindViews nulls twelve view fields on the activity and removes the click listeners from four
 * views that this unbinder holds itself.
 */
package unnamed;

import android.view.View;

import butterknife.Unbinder;

import com.lorrevo.beautylive.ui.activities.common.FillInInformationActivity;

/**
 * Unbinds FillInInformationActivity once: nulls the views bound on it and clears the listeners set
 * on its clickable views. A second unbind throws.
 */
public class FillInInformationUnbinder<T extends FillInInformationActivity> implements Unbinder {
    /**
     * These four public views are assigned from outside after construction. All of them must be
     * set before unbind, because unbindViews calls setOnClickListener on each one with no null
     * check.
     */
    public View recommendView;
    public View backView;
    public View topicView;
    public View deleteView;
    private T target;

    public FillInInformationUnbinder(T target) {
        this.target = target;
    }

    protected void unbindViews(T target) {
        target.fillInInformationEt = null;
        target.fillInInformationExNumber = null;
        target.fillInInformationImageRv = null;
        target.fillInInformationRecommend = null;
        target.fillInInformationRc = null;
        target.fillInforSearchRl = null;
        target.fillInforBackImg = null;
        target.fillInforSearchEt = null;
        target.fillInforSerchRv = null;
        target.fillInInformationTopic = null;
        target.fillInInforSv = null;
        target.deleteTag = null;
        // Listeners are removed from the views held here, not from fields of the target, so
        // clearing the target's fields above does not affect these calls.
        recommendView.setOnClickListener(null);
        backView.setOnClickListener(null);
        topicView.setOnClickListener(null);
        deleteView.setOnClickListener(null);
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
