/*
 * Releases the name screen's binding by nulling edtPersionalName and then the target. Calling
 * unbind again throws IllegalStateException.
 */
package unnamed;

import butterknife.Unbinder;

import com.lorrevo.beautylive.ui.activities.personalcenter.PersonalNameActivity;

public class PersonalNameUnbinder<T extends PersonalNameActivity> implements Unbinder {
    private T target;

    public PersonalNameUnbinder(T target) {
        this.target = target;
    }

    protected void unbindViews(final T target) {

        target.edtPersionalName = null;
    }

    @Override
    public final void unbind() {
        if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
        unbindViews(target);
        this.target = null;
    }
}
