/*
 * Releases the skill screen's binding by nulling mContentRv and then the target. Calling unbind
 * again throws IllegalStateException.
 */
package unnamed;

import butterknife.Unbinder;

import com.lorrevo.beautylive.ui.activities.personalcenter.PersonalMySkillActivity;

public class PersonalMySkillUnbinder<T extends PersonalMySkillActivity> implements Unbinder {
    private T target;

    public PersonalMySkillUnbinder(T target) {
        this.target = target;
    }

    protected void unbindViews(final T target) {

        target.mContentRv = null;
    }

    @Override
    public final void unbind() {
        if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
        unbindViews(target);
        this.target = null;
    }
}
