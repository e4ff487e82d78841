/*
 * Releases SellerHomeTabFragment's view bindings. The final unbind passes the target to
 * unbindViews, which nulls thirteen fields covering the toolbar, app bar, tabs, pager and profile
 * header. It then clears its own reference so any later call throws.
 */
package unnamed;

import butterknife.Unbinder;

import com.lorrevo.beautylive.ui.fragments.SellerHomeTabFragment;

/**
 * Unbinds SellerHomeTabFragment once: nulls the views bound on it. A second unbind throws.
 */
public class SellerHomeTabFragmentUnbinder<T extends SellerHomeTabFragment> implements Unbinder {
    /**
     * Null once unbound; serves as the already-cleared flag.
     */
    private T target;

    public SellerHomeTabFragmentUnbinder(T target) {
        this.target = target;
    }

    /**
     * Subclass hook, reached only through unbind while target is set.
     */
    protected void unbindViews(T target) {
        target.sellerHomeTabToolbar = null;
        target.sellerHomeTabCollapsingToolbar = null;
        target.sellerHomeTabLayout = null;
        target.sellerHomeTabAppbar = null;
        target.sellerHomeTabViewpager = null;
        target.sellerHomeHeadImg = null;
        target.sellerHomeHeadPortrait = null;
        target.sellerHomeCenterName = null;
        target.sellerHomeCenterOccupation = null;
        target.sellerHomeCenterSkill = null;
        target.sellerHomeCenterFollowNumber = null;
        target.sellerHomeCenterFabulousNumber = null;
        target.sellerHomeBommCentent = null;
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
