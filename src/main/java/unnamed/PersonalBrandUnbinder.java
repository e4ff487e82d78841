/*
 * Clears the brand screen's list and index view references on unbind. The target acts as the bound
 * flag, so unbinding twice throws IllegalStateException.
 */
package unnamed;

import butterknife.Unbinder;

import com.lorrevo.beautylive.ui.activities.personalcenter.PersonalBrandActivity;

public class PersonalBrandUnbinder<T extends PersonalBrandActivity> implements Unbinder {
    private T target;

    public PersonalBrandUnbinder(T target) {
        this.target = target;
    }

    protected void clearViews(T activity) {
        activity.mContentRv = null;
        activity.mIndexV = null;
    }

    @Override
    public final void unbind() {
        if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
        this.clearViews(this.target);
        this.target = null;
    }
}
