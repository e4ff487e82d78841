/*
 * Shows a list of photo URLs in a swipeable pager with an optional page indicator. Callers launch
 * it through start, which packs the list, starting index and indicator flag into intent extras.
 * initData reads those extras back, builds the pager adapter, positions the pager and indicator,
 * and attaches page-change and click listeners that receive the activity itself. initData uses the
 * views bound in initViewEvents, so it relies on that binding having already run.
 */
package com.lorrevo.beautylive.ui.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrevo.beautylive.R;
import com.lorrevo.beautylive.common.avtivities.BaseRequestActivity;
import com.lorrevo.beautylive.widget.IndicatorView;

import java.io.Serializable;
import java.util.List;

import unnamed.PhotoDetailCloseCallback;
import unnamed.PhotoDetailPageListener;
import unnamed.PhotoDetailCloseClick;
import unnamed.PhotoDetailPagerAdapter;

public class PhotoDetailActivity extends BaseRequestActivity {

    @BindView(R.id.photo_vp)
    public ViewPager mContentV;
    @BindView(R.id.photo_iv)
    public IndicatorView mIndicatorV;

    List<String> photoUrls;
    boolean showIndicator = false;

    /**
     * A null or empty list returns without launching anything. An index at or past the list size
     * throws. A negative index passes through, and initData later treats it as 0.
     */
    public static void start(Activity activity, List<String> photoUrls, int selectedIndex, boolean showIndicator) {
        if (photoUrls == null || photoUrls.isEmpty()) {
            return;
        }

        if (selectedIndex >= photoUrls.size()) {
            throw new IllegalArgumentException("firstIndex should small than urls's size");
        }
        Intent intent = new Intent(activity, PhotoDetailActivity.class);
        // The cast throws ClassCastException if the caller's List implementation is not
        // Serializable.
        intent.putExtra("ptotos_url_key", (Serializable) photoUrls);
        intent.putExtra("phtot_indicator_key", showIndicator);
        intent.putExtra("selected_photos_key", selectedIndex);
        activity.startActivity(intent);
    }


    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        int firstIndex = 0;
        Bundle bundle = getIntent().getExtras();
        // Everything below needs photoUrls, so the activity expects to be started through start
        // with these extras present.
        if (bundle != null) {
            photoUrls = (List<String>) bundle.getSerializable("ptotos_url_key");
            // With extras present but no flag, the indicator defaults to shown. Without any extras
            // the field keeps false.
            showIndicator = bundle.getBoolean("phtot_indicator_key", true);
            firstIndex = bundle.getInt("selected_photos_key", 0);
        }
        PhotoDetailPagerAdapter adapter = new PhotoDetailPagerAdapter(this, photoUrls, new PhotoDetailCloseCallback(this));
        mContentV.setAdapter(adapter);
        mIndicatorV.setTotal(photoUrls.size());
        // Example: with 3 URLs and a firstIndex of -1, the pager stays on page 0 and the indicator
        // is set to 0.
        if (firstIndex >= 0 && firstIndex < photoUrls.size()) {
            // Passing false jumps straight to the page without the scroll animation.
            mContentV.setCurrentItem(firstIndex, false);
            mIndicatorV.setIndex(firstIndex);
        } else {
            mIndicatorV.setIndex(0);
        }

        mContentV.addOnPageChangeListener(new PhotoDetailPageListener(this));
        mContentV.setOnClickListener(new PhotoDetailCloseClick(this));
        mIndicatorV.setVisibility(showIndicator ? View.VISIBLE : View.GONE);
    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_photo_details;
    }

    @Override
    protected boolean swipebackable() {
        return false;
    }

    @Override
    protected boolean hasToolbar() {
        return false;
    }

    @Override
    protected void initViewEvents() {
        ButterKnife.bind(this);
    }
}
