/*
 * Releases the welcome screen's one bound view, its view pager, on the first unbind. Later calls
 * throw because the target field is already null.
 */
package unnamed;

import butterknife.Unbinder;

import com.lorrevo.beautylive.ui.activities.login.WelcomePageActivity;

/**
 * Unbinds WelcomePageActivity once: nulls the views bound on it. A second unbind throws.
 */
public class WelcomePageActivityUnbinder<T extends WelcomePageActivity> implements Unbinder {
    private T target;

    public WelcomePageActivityUnbinder(T target) {
        this.target = target;
    }

    protected void unbindViews(T target) {
        target.welcomeViewPager = null;
    }

    @Override
    public final void unbind() {
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        unbindViews(target);
        // After this, the unbinder no longer holds a reference to the activity.
        target = null;
    }
}
