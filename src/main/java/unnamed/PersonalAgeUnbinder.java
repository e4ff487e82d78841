/*
 * Drops the age screen's grid reference when bindings are released. A second unbind throws
 * IllegalStateException because target is already null.
 */
package unnamed;

import butterknife.Unbinder;

import com.lorrevo.beautylive.ui.activities.personalcenter.PersonalAgeActivity;

public class PersonalAgeUnbinder<T extends PersonalAgeActivity> implements Unbinder {
    private T target;

    public PersonalAgeUnbinder(T target) {
        this.target = target;
    }

    protected void clearViews(T activity) {
        activity.gvPersonAge = null;
    }

    @Override
    public final void unbind() {
        if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
        this.clearViews(this.target);
        this.target = null;
    }
}
