/*
 * Hosts the global-purchase home screen: a pager of tabs titled from a string array, a tab strip
 * linked to it, back, photo-selection and message buttons, and a message-count badge. initData
 * creates the pager adapter, links the strip to the pager and registers this fragment for tab
 * events, whose callbacks do nothing. onClickMode either finishes the host activity or starts one
 * of two activities, depending on the view id. onCommentMsgCountEvent updates the badge whenever a
 * CommentMsgCountEvent is delivered.
 */
package com.lorrevo.beautylive.ui.fragments;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorrevo.beautylive.R;
import com.lorrevo.beautylive.common.fragments.BaseFragment;
import com.lorrevo.beautylive.ui.activities.common.SelectPhotosTabActivity;
import com.lorrevo.beautylive.ui.activities.global.purchase.GlobalBuyMessageActivity;
import com.lorrevo.beautylive.widget.tab.SlideViewPager;
import com.lorrevo.beautylive.widget.tab.SlidingTabLayout;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.CommentMsgCountEvent;
import org.greenrobot.eventbus.Subscribe;
import unnamed.TabPagerAdapter;
import unnamed.TabSelectListener;

public class GlobalPurchaseHomeTabFragment extends BaseFragment implements TabSelectListener {
    @BindView(R.id.fragment_viewpager_select_photos)
    public SlideViewPager fragmentViewpagerSelectPhotos;

    @BindView(R.id.mPagerSlidingTabStrip)
    public SlidingTabLayout mPagerSlidingTabStrip;

    @BindView(R.id.global_purchase_mess_num)
    public TextView globalPurchaseMessNum;

    public GlobalPurchaseHomeTabFragment() {
    }

    public static GlobalPurchaseHomeTabFragment newInstance() {
        return new GlobalPurchaseHomeTabFragment();
    }

    @Override
    protected int getContentLayout() {
        return R.layout.screens2_fragment_global_purchase_home_tab;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

        String[] titles = getResources().getStringArray(R.array.screens2_global_purchase_tab_titles);
        // The pages live in this fragment's child fragment manager, and the adapter gets the
        // titles array that labels the tabs.
        fragmentViewpagerSelectPhotos.setAdapter(new TabPagerAdapter(getChildFragmentManager(), titles));
        mPagerSlidingTabStrip.setViewPager(fragmentViewpagerSelectPhotos);
        mPagerSlidingTabStrip.setOnTabSelectListener(this);
    }

    @Override
    protected void initViewEvents() {

    }

    @OnClick({R.id.back_view, R.id.select_photos, R.id.select_message})
    public void onClickMode(View view) {
        // Ids other than the three are ignored, and back finishes the whole host activity rather
        // than only this fragment.
        if (view.getId() == R.id.back_view) {
            getActivity().finish();
        } else if (view.getId() == R.id.select_photos) {
            SelectPhotosTabActivity.start(getActivity());
        } else if (view.getId() == R.id.select_message) {
            GlobalBuyMessageActivity.start(getActivity());
        }
    }

    @Override
    public void onTabSelect(int position) {

    }

    @Override
    public void onTabReselect(int position) {

    }

    /**
     * POSTING delivers the event on the thread that posted it, and the badge's views may only be
     * changed from the UI thread, so the event must be posted there.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onCommentMsgCountEvent(CommentMsgCountEvent event) {
        // A count of 0 hides the badge; any other value, including a negative one, is shown.
        if (event.getCount() == 0) {
            globalPurchaseMessNum.setVisibility(View.GONE);
        } else {
            globalPurchaseMessNum.setVisibility(View.VISIBLE);
            // Concatenating with "" turns the int into text, so 7 becomes "7". Passing the int
            // directly would call setText(int), which treats the number as a string resource id.
            globalPurchaseMessNum.setText("" + event.getCount());
        }

    }
}
