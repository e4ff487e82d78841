/*
 * Butter Knife unbinder for PersonalDescriptionActivity. unbind clears the bound views through the
 * overridable unbindViews and then drops the target. A subclass can therefore clear more fields by
 * overriding unbindViews.
 */
package unnamed;

import butterknife.Unbinder;

import com.lorrevo.beautylive.ui.activities.personalcenter.PersonalDescriptionActivity;

/**
 * Unbinds PersonalDescriptionActivity once: nulls the views bound on it. A second unbind throws.
 */
public class DescriptionUnbinder<T extends PersonalDescriptionActivity> implements Unbinder {
    private T target;

    public DescriptionUnbinder(T target) {
        this.target = target;
    }

    protected void unbindViews(T target) {
        target.edtPersionalDescrip = null;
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
