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
import unnamed.SelectedImageManager;
import unnamed.ShootVideoEvent;
import unnamed.TabSelectListener;
import unnamed.bly;
import unnamed.cvt;
import unnamed.wq;

/**
 * Hosts the photo tabs and the action buttons. Only the button for the current tab is shown.
 */
public class SelectPhotosTabFragment extends BaseFragment implements TabSelectListener {
    @BindView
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
     * Created at field initialisation with a reference to this fragment.
     */
    private wq pageChangeListener = new SelectPhotosPageChangeListener(this);

    @BindView
    public SlidingTabLayout mPagerSlidingTabStrip;

    @BindView
    public TextView fragmentSelectPhoneBtn;

    @BindView
    public TextView fragmentSelectPhotograph;

    @BindView
    public Button fragmentShootVideoBtn;

    /**
     * The phone button hands a SelectPhoneEvent to bly.a().c and then continues only if at least
     * one image is selected. The other two buttons stop after handing on their event.
     */
    @OnClick
    public void onClickMode(View view) {
        if (view.getId() == R.id.fragment_select_phone_btn) {
            bly.a().c(new SelectPhoneEvent());
            if (SelectedImageManager.getInstance().getCount() > 0) {
                // Passes mode 1 here, while ShootVideoFragment passes 2 after a parsed video. The
                // host activity is finished so it does not stay behind the create screen.
                FillInInformationActivity.startCreateActivity(getActivity(), 1);
                getActivity().finish();
            } else {
                toast(R.string.selectphoto_less);
            }
        } else if (view.getId() == R.id.fragment_select_photograph) {
            bly.a().c(new SelectPhotographEvent());
        } else if (view.getId() == R.id.fragment_shoot_video_btn) {
            bly.a().c(new ShootVideoEvent());
        }
    }

    /**
     * Static entry so code holding only the fragment reference can reach the private visibility
     * update.
     */
    public static void setTabVisibility(SelectPhotosTabFragment selectPhotosTabFragment, int position) {
        selectPhotosTabFragment.updateButtonVisibility(position);
    }

    /**
     * Positions 0, 1 and 2 each show exactly one button and hide the other two. Any other position
     * leaves visibility unchanged.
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

    /**
     * Finishes the whole host activity, not only this fragment.
     */
    @cvt(a = ThreadMode.POSTING)
    public void onFinishSelectPhotosEvent(FinishSelectPhotosEvent finishSelectPhotosEvent) {
        getActivity().finish();
    }


    @Override
    protected void initData(Bundle savedInstanceState) {
        // The number of entries in selectphotos_title gives the pages the pager adapter receives.
        String values[] = getResources().getStringArray(R.array.selectphotos_title);
        fragmentViewpagerSelectPhotos.setAdapter(new SelectPhotosPagerAdapter(getChildFragmentManager(), values));
        mPagerSlidingTabStrip.setViewPager(fragmentViewpagerSelectPhotos);
        mPagerSlidingTabStrip.setOnTabSelectListener(this);
        fragmentViewpagerSelectPhotos.a(pageChangeListener);
    }

    @Override
    public void onTabSelect(int i) {
        updateButtonVisibility(i);
    }

    /**
     * Reselecting a tab reapplies the same visibility, so it is idempotent.
     */
    @Override
    public void onTabReselect(int i) {
        updateButtonVisibility(i);
    }
}
