/*
 * Clears the seven view fields of a QuestionItemLayout when unbind is called, then forgets the
 * target so the same unbinder cannot clear it twice.
 */
package unnamed;

import butterknife.Unbinder;

import com.lorrevo.beautylive.ui.widget.raceanswer.QuestionItemLayout;

/**
 * Unbinds QuestionItemLayout once: nulls the views bound on it. A second unbind throws.
 */
public class QuestionItemLayoutUnbinder<T extends QuestionItemLayout> implements Unbinder {
    private T target;

    public QuestionItemLayoutUnbinder(T target) {
        this.target = target;
    }

    protected void unbindViews(T target) {
        target.mInquirerAvatar = null;
        target.mInquirerName = null;
        target.mTime = null;
        target.mContentText = null;
        target.mContentImgs = null;
        target.mTags = null;
        target.mFlag = null;
    }

    /**
     * Setting the target to null after unbindViews is the once-only guard; unbind is final, so
     * subclasses can change only unbindViews, never the guard.
     */
    @Override
    public final void unbind() {
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        unbindViews(target);
        target = null;
    }
}
