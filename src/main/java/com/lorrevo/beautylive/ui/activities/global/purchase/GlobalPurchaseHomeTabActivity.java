package com.lorrevo.beautylive.ui.activities.global.purchase;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.lorrevo.beautylive.R;
import com.lorrevo.beautylive.common.avtivities.BaseActivity;
import com.lorrevo.beautylive.ui.fragments.GlobalPurchaseHomeTabFragment;

import unnamed.BundleUtil;

/**
 * Hosts GlobalPurchaseHomeTabFragment full screen, with no toolbar and no swipe-back.
 */
public class GlobalPurchaseHomeTabActivity extends BaseActivity {

    private GlobalPurchaseHomeTabFragment homeTabFragment;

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
        homeTabFragment = GlobalPurchaseHomeTabFragment.newInstance();
        // The launching intent's extras become the fragment's arguments. start() passes none.
        homeTabFragment.setArguments(BundleUtil.fromIntent(getIntent())) ;
        getSupportFragmentManager().beginTransaction().replace(R.id.activity_stub_tab, homeTabFragment).commit();
    }

    @Override
    protected void initViewEvents() {

    }

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, GlobalPurchaseHomeTabActivity.class));
    }

    @Override
    protected boolean swipebackable() {
        return false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
