/*
 * Clears the video link, URL field and product list views of a RaceAnswerPublishActivity, then
 * drops the target so a later unbind is refused.
 */
package unnamed;

import butterknife.Unbinder;

import com.lorrevo.beautylive.ui.activities.racsanswer.RaceAnswerPublishActivity;

/**
 * Unbinds RaceAnswerPublishActivity once: nulls the views bound on it. A second unbind throws.
 */
public class RaceAnswerPublishUnbinder<T extends RaceAnswerPublishActivity> implements Unbinder {
    private T target;

    public RaceAnswerPublishUnbinder(T target) {
        this.target = target;
    }

    protected void unbindViews(T target) {
        target.tvVideoLink = null;
        target.etUrl = null;
        target.rvProduct = null;
    }

    @Override
    public final void unbind() {
        // A null target means unbind already ran; the check comes before unbindViews so the views
        // are never cleared twice.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        unbindViews(target);
        target = null;
    }
}
