package unnamed;

import android.view.View;

import butterknife.Unbinder;

import com.lorrevo.beautylive.ui.fragments.GlobalPurchaseHomeTabFragment;

/**
 * Unbinds GlobalPurchaseHomeTabFragment once: nulls the views bound on it and clears the listeners
 * set on its clickable views. A second unbind throws.
 */
public class GlobalPurchaseHomeTabUnbinder<T extends GlobalPurchaseHomeTabFragment> implements Unbinder {
    public View closeView;
    public View selectPhotosView;
    public View messageView;
    private T target;

    public GlobalPurchaseHomeTabUnbinder(T target) {
        this.target = target;
    }

    protected void unbindViews(T target) {
        target.fragmentViewpagerSelectPhotos = null;
        target.mPagerSlidingTabStrip = null;
        target.globalPurchaseMessNum = null;
        closeView.setOnClickListener(null);
        selectPhotosView.setOnClickListener(null);
        messageView.setOnClickListener(null);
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
