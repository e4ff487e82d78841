/*
 * Releases the identity screen's binding by nulling gvPersonIdentity and then the target. Calling
 * unbind a second time throws IllegalStateException.
 */
package unnamed;

import butterknife.Unbinder;

import com.lorrevo.beautylive.ui.activities.personalcenter.PersonalIdentityActivity;

public class PersonalIdentityUnbinder<T extends PersonalIdentityActivity> implements Unbinder {
    private T target;

    public PersonalIdentityUnbinder(T target) {
        this.target = target;
    }

    protected void unbindViews(final T target) {

        target.gvPersonIdentity = null;
    }

    @Override
    public final void unbind() {
        if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
        unbindViews(target);
        this.target = null;
    }
}
