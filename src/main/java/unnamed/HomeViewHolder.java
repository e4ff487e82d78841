/*
 * Releases a HomeActivity's bindings. unbind refuses a second call, then unbindViews nulls eleven
 * view fields on the activity and removes the click listeners from eleven views that this object
 * holds, after which the target is dropped.
 */
package unnamed;

import android.view.View;

import butterknife.Unbinder;

import com.lorrevo.beautylive.ui.activities.main.HomeActivity;

/**
 * Unbinds HomeActivity once: nulls the views bound on it and clears the listeners set on its
 * clickable views. A second unbind throws.
 */
public class HomeViewHolder<T extends HomeActivity> implements Unbinder {
    /**
     * These public click views are filled in from outside after construction, and every one must
     * be set before unbind, because unbindViews calls setOnClickListener on each with no null
     * check.
     */
    public View qrCodeView;
    public View personalDataView;
    public View myCommissionView;
    public View commentAdministrationView;
    public View singleHistoryView;
    public View extensionHistoryView;
    public View mySettingView;
    public View extensionAppView;
    public View myCommissionLinView;
    public View commissionRuleView;
    public View userImageView;
    private T target;

    public HomeViewHolder(T target) {
        this.target = target;
    }

    /**
     * Fields on the target are nulled first; the listener views are separate references kept here,
     * so they are still reachable for the calls that follow.
     */
    protected void unbindViews(T target) {
        target.homeLabel = null;
        target.homeName = null;
        target.homeUserImage = null;
        target.homeOrdersServiceWitch = null;
        target.homeCommissionAmountLarge = null;
        target.homeCommissionAmountSmall = null;
        target.homeCumulativeAmountLarge = null;
        target.homeCumulativeAmountSmall = null;
        target.homeFraction = null;
        target.homeRatingBar = null;
        target.homeQrCode = null;
        // Passing null removes the listener, so the views no longer refer back to the activity
        // through it.
        qrCodeView.setOnClickListener(null);
        personalDataView.setOnClickListener(null);
        myCommissionView.setOnClickListener(null);
        commentAdministrationView.setOnClickListener(null);
        singleHistoryView.setOnClickListener(null);
        extensionHistoryView.setOnClickListener(null);
        mySettingView.setOnClickListener(null);
        extensionAppView.setOnClickListener(null);
        myCommissionLinView.setOnClickListener(null);
        commissionRuleView.setOnClickListener(null);
        userImageView.setOnClickListener(null);
    }

    @Override
    public final void unbind() {
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        unbindViews(target);
        // This is set only after unbindViews succeeds. If a missing view makes that step throw,
        // the target stays held and unbind can be called again.
        target = null;
    }
}
