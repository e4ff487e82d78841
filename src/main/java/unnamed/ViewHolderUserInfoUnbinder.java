/*
 * Releases the six header views of a home-list user-info holder. unbind is final, so the protected
 * unbindViews is the one step a subclass may widen.
 */
package unnamed;

import butterknife.Unbinder;

import com.lorrevo.beautylive.ui.adapter.HomeNewAdapter$ViewHolderUserInfo;

/**
 * Unbinds HomeNewAdapter.ViewHolderUserInfo once: nulls the views bound on it. A second unbind
 * throws.
 */
public class ViewHolderUserInfoUnbinder<T extends HomeNewAdapter$ViewHolderUserInfo> implements Unbinder {
    private T target;

    public ViewHolderUserInfoUnbinder(T target) {
        this.target = target;
    }

    /**
     * The target comes in as a parameter because the field is private. An override can clear extra
     * views on the same object and call super.
     */
    protected void unbindViews(T target) {
        target.newHomeHeadImage = null;
        target.newHomeHeadName = null;
        target.newHomeHeadIntroduce = null;
        target.newHomeHeadFansTvNumber = null;
        target.newHomeHeadFabulousNumber = null;
        target.newHomeHeadReleaseContent = null;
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
