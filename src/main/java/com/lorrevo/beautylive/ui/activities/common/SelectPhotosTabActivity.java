/*
 * Hosts a photo-selection fragment full screen, titled with the photos-select string and with
 * swipe-back turned off. initData creates the fragment, hands it the launching intent's extras
 * converted by BundleUtil, and puts it into layout_container. Launching through start adds no
 * extras.
 */
package com.lorrevo.beautylive.ui.activities.common;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.lorrevo.beautylive.R;
import com.lorrevo.beautylive.common.avtivities.BaseActivity;
import com.lorrevo.beautylive.ui.fragments.SelectPhotosTabFragment;

import unnamed.BundleUtil;

public class SelectPhotosTabActivity extends BaseActivity {
    private SelectPhotosTabFragment fragment;

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, SelectPhotosTabActivity.class));
    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_contain;
    }

    @Override
    protected boolean swipebackable() {
        return false;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        setTitle(R.string.photos_select);
        fragment = SelectPhotosTabFragment.newInstance();
        Bundle data = BundleUtil.fromIntent(getIntent());
        // Arguments are attached before the fragment is added, so it can read them once it is
        // created.
        fragment.setArguments(data);
        getSupportFragmentManager().beginTransaction().replace(R.id.layout_container, fragment).commit();
    }

    @Override
    protected void initViewEvents() {
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

}
