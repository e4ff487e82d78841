/*
 * Drops the background screen's edit field reference when bindings are released. The target is
 * nulled afterwards, so a repeated unbind throws IllegalStateException.
 */
package unnamed;

import butterknife.Unbinder;

import com.lorrevo.beautylive.ui.activities.personalcenter.PersonalBackgroundActivity;

public class PersonalBackgroundUnbinder<T extends PersonalBackgroundActivity> implements Unbinder {
    private T target;

    public PersonalBackgroundUnbinder(T target) {
        this.target = target;
    }

    protected void clearViews(T activity) {
        activity.edtPersionalBackground = null;
    }

    @Override
    public final void unbind() {
        if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
        this.clearViews(this.target);
        this.target = null;
    }
}
