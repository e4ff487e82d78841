/*
 * Releases SelectPhotosTabFragment's bindings. unbindViews nulls the fragment's pager, tab strip
 * and three button fields. It then removes click listeners from three views held in public fields
 * of this unbinder, after which unbind drops the target.
 */
package unnamed;

import android.view.View;

import butterknife.Unbinder;

import com.lorrevo.beautylive.ui.fragments.SelectPhotosTabFragment;

/**
 * Unbinds SelectPhotosTabFragment once: nulls the views bound on it and clears the listeners set on
 * its clickable views. A second unbind throws.
 */
public class SelectPhotosTabFragmentUnbinder<T extends SelectPhotosTabFragment> implements Unbinder {
    /**
     * These three public fields are assigned from outside; unbindViews calls setOnClickListener on
     * each, so all three must be set before unbind.
     */
    public View selectPhotographView;
    public View selectPhoneBtnView;
    public View shootVideoBtnView;
    /**
     * Null after the first unbind; a second call throws.
     */
    private T target;

    public SelectPhotosTabFragmentUnbinder(T target) {
        this.target = target;
    }

    protected void unbindViews(T target) {
        target.fragmentViewpagerSelectPhotos = null;
        target.mPagerSlidingTabStrip = null;
        target.fragmentSelectPhotograph = null;
        target.fragmentSelectPhoneBtn = null;
        target.fragmentShootVideoBtn = null;
        // Listeners are cleared through the unbinder's own view fields, not the fragment fields
        // nulled above, so nulling those first does not affect this step.
        selectPhotographView.setOnClickListener(null);
        selectPhoneBtnView.setOnClickListener(null);
        shootVideoBtnView.setOnClickListener(null);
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
