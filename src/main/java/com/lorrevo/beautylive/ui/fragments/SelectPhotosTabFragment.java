/*
 * Hosts a pager with a sliding tab strip and three action buttons. Only the button matching the
 * current page position is visible. Tab taps arrive through onTabSelect and onTabReselect, and
 * both end in updateButtonVisibility. Page changes go to SelectPhotosPageChangeListener, which
 * holds this fragment. Button taps become EventBus events, so the work happens in the subscriber
 * that receives them; for example, ShootVideoFragment handles a ShootVideoEvent. A
 * FinishSelectPhotosEvent closes the host activity.
 */
package com.lorrevo.beautylive.ui.fragments;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorrevo.beautylive.R;
import com.lorrevo.beautylive.common.fragments.BaseFragment;
import com.lorrevo.beautylive.ui.activities.common.FillInInformationActivity;
import com.lorrevo.beautylive.widget.tab.SlideViewPager;
import com.lorrevo.beautylive.widget.tab.SlidingTabLayout;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.FinishSelectPhotosEvent;
import unnamed.SelectPhoneEvent;
import unnamed.SelectPhotographEvent;
import unnamed.SelectPhotosPageChangeListener;
import unnamed.SelectPhotosPagerAdapter;
import unnamed.LocalImageManager;
import unnamed.ShootVideoEvent;
import unnamed.TabSelectListener;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import android.support.v4.view.ViewPager;

public class SelectPhotosTabFragment extends BaseFragment implements TabSelectListener {
    @BindView(R.id.fragment_viewpager_select_photos)
    public SlideViewPager fragmentViewpagerSelectPhotos;

    @Override
    protected void initViewEvents() {

    }

    @Override
    protected int getContentLayout() {
        return R.layout.fragment_select_photos_tab;
    }

    public static SelectPhotosTabFragment newInstance() {
        SelectPhotosTabFragment fragment = new SelectPhotosTabFragment();
        return fragment;
    }

    /**
     * Built at field initialisation with this fragment, and only attached to the pager in
     * initData.
     */
    private ViewPager.OnPageChangeListener pageChangeListener = new SelectPhotosPageChangeListener(this);

    @BindView(R.id.mPagerSlidingTabStrip)
    public SlidingTabLayout mPagerSlidingTabStrip;

    @BindView(R.id.fragment_select_phone_btn)
    public TextView fragmentSelectPhoneBtn;

    @BindView(R.id.fragment_select_photograph)
    public TextView fragmentSelectPhotograph;

    @BindView(R.id.fragment_shoot_video_btn)
    public Button fragmentShootVideoBtn;

    /**
     * The phone button posts a SelectPhoneEvent on the event bus and then continues only if at least
     * one image is selected. The other two buttons stop after handing on their event.
     */
    @OnClick
    public void onClickMode(View view) {
        // POSTING subscribers run on this thread before post returns. Their effects are therefore
        // already in place when the count is checked below.
        if (view.getId() == R.id.fragment_select_phone_btn) {
            EventBus.getDefault().post(new SelectPhoneEvent());
            if (LocalImageManager.getInstance().getCount() > 0) {
                // This path passes 1. ShootVideoFragment passes 2 when it opens the same activity
                // after parsing a video link.
                FillInInformationActivity.startCreateActivity(getActivity(), 1);
                getActivity().finish();
            } else {
                toast(R.string.selectphoto_less);
            }
        } else if (view.getId() == R.id.fragment_select_photograph) {
            EventBus.getDefault().post(new SelectPhotographEvent());
        } else if (view.getId() == R.id.fragment_shoot_video_btn) {
            EventBus.getDefault().post(new ShootVideoEvent());
        }
    }

    /**
     * Static entry point that lets code outside the class run the private visibility update on a
     * given fragment.
     */
    public static void setTabVisibility(SelectPhotosTabFragment selectPhotosTabFragment, int position) {
        selectPhotosTabFragment.updateButtonVisibility(position);
    }

    /**
     * Each handled position shows exactly one button: 0 shows the phone button, 1 the photograph
     * button and 2 the shoot-video button. Any other position leaves all three as they were;
     * position 3, for example, changes nothing.
     */
    private void updateButtonVisibility(int position) {
        if (position == 0) {
            fragmentSelectPhoneBtn.setVisibility(View.VISIBLE);
            fragmentSelectPhotograph.setVisibility(View.GONE);
            fragmentShootVideoBtn.setVisibility(View.GONE);
        } else if (position == 1) {
            fragmentSelectPhoneBtn.setVisibility(View.GONE);
            fragmentShootVideoBtn.setVisibility(View.GONE);
            fragmentSelectPhotograph.setVisibility(View.VISIBLE);
        } else if (position == 2) {
            fragmentShootVideoBtn.setVisibility(View.VISIBLE);
            fragmentSelectPhoneBtn.setVisibility(View.GONE);
            fragmentSelectPhotograph.setVisibility(View.GONE);
        }
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onFinishSelectPhotosEvent(FinishSelectPhotosEvent finishSelectPhotosEvent) {
        // Ends the whole host activity, not just this fragment.
        getActivity().finish();
    }


    @Override
    protected void initData(Bundle savedInstanceState) {
        // The title array is handed to the pager adapter together with the child fragment manager,
        // so the pages are nested fragments of this one.
        String values[] = getResources().getStringArray(R.array.selectphotos_title);
        fragmentViewpagerSelectPhotos.setAdapter(new SelectPhotosPagerAdapter(getChildFragmentManager(), values));
        // Called after setAdapter, so the pager already has its adapter when the strip is linked.
        // The tab listener and the page listener are attached last.
        mPagerSlidingTabStrip.setViewPager(fragmentViewpagerSelectPhotos);
        mPagerSlidingTabStrip.setOnTabSelectListener(this);
        fragmentViewpagerSelectPhotos.addOnPageChangeListener(pageChangeListener);
    }

    @Override
    public void onTabSelect(int i) {
        updateButtonVisibility(i);
    }

    @Override
    public void onTabReselect(int i) {
        // Reselecting a tab applies the same visibility again, so both callbacks share one path.
        updateButtonVisibility(i);
    }
}
