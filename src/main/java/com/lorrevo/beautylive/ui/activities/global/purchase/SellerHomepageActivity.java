/*
 * Hosts SellerHomeTabFragment in a stub layout without a toolbar or swipe-back, passing the
 * launching intent's extras to it as arguments.
 */
package com.lorrevo.beautylive.ui.activities.global.purchase;

import android.os.Bundle;

import com.lorrevo.beautylive.R;
import com.lorrevo.beautylive.common.avtivities.BaseActivity;
import com.lorrevo.beautylive.ui.fragments.SellerHomeTabFragment;

import unnamed.BundleUtil;

public class SellerHomepageActivity extends BaseActivity {

    private SellerHomeTabFragment sellerHomeTabFragment;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_fragment_stub;
    }

    @Override
    protected boolean hasToolbar() {
        return false;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        sellerHomeTabFragment = SellerHomeTabFragment.newInstance();
        // Arguments are set before the replace is committed, so the fragment has them once it is
        // attached.
        sellerHomeTabFragment.setArguments(BundleUtil.fromIntent(getIntent()));
        getSupportFragmentManager().beginTransaction().replace(R.id.activity_stub_tab, sellerHomeTabFragment).commit();
    }

    @Override
    protected void initViewEvents() {

    }

    @Override
    protected boolean swipebackable() {
        return false;
    }

}
