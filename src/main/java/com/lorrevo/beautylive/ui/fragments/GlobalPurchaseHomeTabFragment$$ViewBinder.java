/*
 * Wires GlobalPurchaseHomeTabFragment's views. bindViews creates the unbinder first, then looks up
 * the view pager, the sliding tab strip and the message-count text and casts them into the
 * fragment's fields. It then finds the back, select-photos and message views, stores each one in a
 * field of the unbinder and gives it a click listener built from this binder and the fragment.
 * Every lookup is required, so a layout that lacks any of these ids makes the Finder fail with the
 * quoted description.
 */
package com.lorrevo.beautylive.ui.fragments;

import android.view.View;

import butterknife.Unbinder;

import com.lorrevo.beautylive.R;

import unnamed.GlobalPurchaseCloseClickListener;
import unnamed.GlobalPurchaseHomeTabUnbinder;
import unnamed.MessageClickListener;
import unnamed.SelectPhotosClickListener;
import butterknife.internal.ViewBinder;
import butterknife.internal.Finder;

public class GlobalPurchaseHomeTabFragment$$ViewBinder<T extends GlobalPurchaseHomeTabFragment>
        implements ViewBinder {
    @Override
    public Unbinder bind(Finder finder, Object target, Object source) {
        return bindViews(finder, (T) target, source);
    }

    public Unbinder bindViews(Finder finder, T target, Object source) {
        GlobalPurchaseHomeTabUnbinder<T> unbinder = createUnbinder(target);
        View v;
        v = finder.findRequiredView(source, R.id.fragment_viewpager_select_photos, "field 'fragmentViewpagerSelectPhotos'");
        target.fragmentViewpagerSelectPhotos = finder.castView(v, R.id.fragment_viewpager_select_photos, "field 'fragmentViewpagerSelectPhotos'");
        v = finder.findRequiredView(source, R.id.mPagerSlidingTabStrip, "field 'mPagerSlidingTabStrip'");
        target.mPagerSlidingTabStrip = finder.castView(v, R.id.mPagerSlidingTabStrip, "field 'mPagerSlidingTabStrip'");
        v = finder.findRequiredView(source, R.id.global_purchase_mess_num, "field 'globalPurchaseMessNum'");
        target.globalPurchaseMessNum = finder.castView(v, R.id.global_purchase_mess_num, "field 'globalPurchaseMessNum'");
        // The three clickable views are kept only in the unbinder, not in the fragment. Their
        // description names onClickMode, the fragment's handler for these same three ids.
        View view2 = finder.findRequiredView(source, R.id.back_view, "method 'onClickMode'");
        (unbinder.closeView = view2).setOnClickListener(new GlobalPurchaseCloseClickListener(this, target));
        view2 = finder.findRequiredView(source, R.id.select_photos, "method 'onClickMode'");
        (unbinder.selectPhotosView = view2).setOnClickListener(new SelectPhotosClickListener(this, target));
        view2 = finder.findRequiredView(source, R.id.select_message, "method 'onClickMode'");
        (unbinder.messageView = view2).setOnClickListener(new MessageClickListener(this, target));
        return unbinder;
    }

    protected GlobalPurchaseHomeTabUnbinder<T> createUnbinder(T target) {
        return new GlobalPurchaseHomeTabUnbinder<>(target);
    }
}
