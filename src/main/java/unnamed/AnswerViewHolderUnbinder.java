/*
 * Releases the three views bound on a suggestion row holder. The target reference is cleared after
 * the first unbind, so a second call throws IllegalStateException.
 */
package unnamed;

import butterknife.Unbinder;

import com.lorrevo.beautylive.ui.adapter.raceanswer.RaceAnswerAnswerSuggestionAdapter$ViewHolderList;

/**
 * Unbinds RaceAnswerAnswerSuggestionAdapter.ViewHolderList once: nulls the views bound on it. A
 * second unbind throws.
 */
public class AnswerViewHolderUnbinder<T extends RaceAnswerAnswerSuggestionAdapter$ViewHolderList> implements Unbinder {
    private T target;

    public AnswerViewHolderUnbinder(T target) {
        this.target = target;
    }

    /**
     * Protected so that a subclass can override it to clear further fields.
     */
    protected void unbindViews(T target) {
        target.image = null;
        target.tvName = null;
        target.tvPrice = null;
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
