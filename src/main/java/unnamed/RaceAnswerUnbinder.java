/*
 * Clears eleven view fields of a RaceAnswerDetailActivity and removes the click listeners from the
 * record-video and play views, then drops the target so unbind works only once.
 */
package unnamed;

import android.view.View;

import butterknife.Unbinder;

import com.lorrevo.beautylive.ui.activities.racsanswer.RaceAnswerDetailActivity;

/**
 * Unbinds RaceAnswerDetailActivity once: nulls the views bound on it and clears the listeners set
 * on its clickable views. A second unbind throws.
 */
public class RaceAnswerUnbinder<T extends RaceAnswerDetailActivity> implements Unbinder {
    /**
     * Public and assigned from outside; unbindViews dereferences both, so they must be set before
     * unbind runs.
     */
    public View recordVideoView;
    public View playView;
    private T target;

    public RaceAnswerUnbinder(T target) {
        this.target = target;
    }

    protected void unbindViews(T target) {
        target.ivRuleVideo = null;
        target.llRule = null;
        target.tvSuggestion = null;
        target.tvStatus = null;
        target.ivVideo = null;
        target.tvVideoName = null;
        target.rvProduct = null;
        target.llAnswer = null;
        target.rlRecordVideo = null;
        target.ibPlay = null;
        target.tvVideoCheck = null;
        // These two views are held by the unbinder itself, so their listeners are cleared here
        // rather than through activity fields.
        recordVideoView.setOnClickListener(null);
        playView.setOnClickListener(null);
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
