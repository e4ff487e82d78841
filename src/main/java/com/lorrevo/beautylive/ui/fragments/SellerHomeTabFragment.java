/*
 * Shows a seller's profile page. initData reads the seller id from the host activity's intent,
 * styles the collapsing toolbar, links a two-tab layout to the pager and sends one user-info
 * request. That request's result fills the header. Responses come back through the
 * BaseRequestFragment callbacks, and only a PersonalUserInfoBean success reaches bindUserInfo. Tab
 * icons live in two parallel arrays indexed by tab position. getTabView picks each tab's starting
 * icon, and selectTabIcon and unselectTabIcon swap it; outside code reaches those two through
 * static bridges.
 */
package com.lorrevo.beautylive.ui.fragments;

import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.android.volley.VolleyError;
import com.netease.nim.uikit.common.util.log.LogUtil;
import com.lorrevo.beautylive.R;
import com.lorrevo.beautylive.common.fragments.BaseRequestFragment;
import com.lorrevo.beautylive.data.bean.personal.PersonalUserInfoBean;
import com.lorrevo.beautylive.data.bean.personal.SkillListBean;
import com.lorrevo.utils.ui.widget.FixGridLayout;

import java.util.HashMap;
import java.util.List;

import unnamed.GsonRequest;
import unnamed.DisplayOptionsFactory;
import unnamed.SellerHomeNavigationClickListener;
import unnamed.SellerHomePagerAdapter;
import unnamed.SellerHomeTabSelectedListener;
import unnamed.SkillListAdapter;
import unnamed.LoggingImageLoader;

public class SellerHomeTabFragment extends BaseRequestFragment {

    @BindView(R.id.seller_home_tab_appbar)
    public AppBarLayout sellerHomeTabAppbar;

    @BindView(R.id.seller_home_tab_collapsing_toolbar)
    public CollapsingToolbarLayout sellerHomeTabCollapsingToolbar;

    @BindView(R.id.seller_home_tab_toolbar)
    public Toolbar sellerHomeTabToolbar;

    @BindView(R.id.seller_home_tab_layout)
    public TabLayout sellerHomeTabLayout;

    @BindView(R.id.seller_home_tab_viewpager)
    public ViewPager sellerHomeTabViewpager;

    @BindView(R.id.seller_home_head_img)
    public ImageView sellerHomeHeadImg;

    @BindView(R.id.seller_home_head_portrait)
    public ImageView sellerHomeHeadPortrait;

    @BindView(R.id.seller_home_center_name)
    public TextView sellerHomeCenterName;

    @BindView(R.id.seller_home_center_occupation)
    public TextView sellerHomeCenterOccupation;

    @BindView(R.id.seller_home_center_skill)
    public FixGridLayout sellerHomeCenterSkill;

    @BindView(R.id.seller_home_center_follow_number)
    public TextView sellerHomeCenterFollowNumber;

    @BindView(R.id.seller_home_center_fabulous_number)
    public TextView sellerHomeCenterFabulousNumber;

    @BindView(R.id.seller_home_bomm_centent)
    public TextView sellerHomeBommCentent;

    /**
     * Parallel to selectedTabIcons: index 0 is the video tab and index 1 the favourite tab.
     * getTabView indexes both arrays by tab position, so they must have one entry per tab.
     */
    private int[] normalTabIcons = {R.drawable.tab_video_n, R.drawable.tab_favorite_n};
    private int[] selectedTabIcons = {R.drawable.tab_video_p, R.drawable.tab_favorite_p};
    /**
     * Seller id from the intent extra. It is null until initData runs, and it is sent as ba_id by
     * requestUserInfo.
     */
    private String baId = null;

    public static SellerHomeTabFragment newInstance() {
        SellerHomeTabFragment fragment = new SellerHomeTabFragment();
        return fragment;
    }

    @Override
    protected boolean hasToolbar() {
        return false;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Must be read before requestUserInfo below, which sends it.
        baId = getActivity().getIntent().getStringExtra("baId");
        String values[] = getResources().getStringArray(R.array.selehome_tab_title);
        // An alpha of 00 makes the expanded title fully transparent. The title therefore only
        // shows once the toolbar collapses, in opaque white (0xffffffff).
        sellerHomeTabCollapsingToolbar.setExpandedTitleColor(Color.parseColor("#00ffffff"));
        sellerHomeTabCollapsingToolbar.setCollapsedTitleTextColor(0xffffffff);
        sellerHomeTabViewpager.setAdapter(new SellerHomePagerAdapter(getChildFragmentManager(), values));
        // setupWithViewPager rebuilds the tabs from the pager adapter, so the custom views must be
        // set after it. getTabAt(0) and getTabAt(1) need the adapter to have at least two pages.
        sellerHomeTabLayout.setupWithViewPager(sellerHomeTabViewpager);
        sellerHomeTabLayout.getTabAt(0).setCustomView(getTabView(0));
        sellerHomeTabLayout.getTabAt(1).setCustomView(getTabView(1));
        sellerHomeTabLayout.setTabMode(TabLayout.MODE_FIXED);
        // The navigation listener is given this fragment.
        sellerHomeTabToolbar.setNavigationOnClickListener(new SellerHomeNavigationClickListener(this));
        requestUserInfo();
        // Set last, after the custom views exist, so a listener reading tab.getCustomView() finds
        // the views set above.
        setTabListener();
    }

    private void requestUserInfo()
    {
        HashMap<String, String> mapParams = new HashMap<String, String>();
        mapParams.put("ba_id",baId);

        // The fragment is passed as the callback, so the result arrives in onResponseSuccess or in
        // one of the failure methods. PersonalUserInfoBean is the type that onResponseSuccess
        // later tests for.
        GsonRequest request = new GsonRequest<PersonalUserInfoBean>("/ba/bauser/userinfo", mapParams, PersonalUserInfoBean.class, this);
        request.prepare();

        addQCSGsonRequest2DefaultQueue(request);
        startDefaultQueueRequests(true);
    }

    private void setTabListener()
    {
        sellerHomeTabLayout.setOnTabSelectedListener(new SellerHomeTabSelectedListener(this));
    }

    /**
     * position must be 0 or 1 to stay within the icon arrays. Tab 0 starts with its selected icon
     * because TabLayout selects the first tab by default.
     */
    public View getTabView(int position) {
        View v = LayoutInflater.from(getActivity()).inflate(R.layout.custom_tab_seller, null);
        ImageView tabImage = (ImageView) v.findViewById(R.id.tab_image);
        tabImage.setImageResource(normalTabIcons[position]);
        if (position == 0) tabImage.setImageResource(selectedTabIcons[position]);
        else tabImage.setImageResource(normalTabIcons[position]);
        return v;
    }

    /**
     * When tab.getPosition() is 0, the video icon is highlighted and page 0 is shown. Any other value
     * highlights the favourite icon and shows page 1.
     */
    private  void selectTabIcon(TabLayout.Tab tab)
    {
        // Requires the tab to carry the custom view from getTabView, since the icon is found
        // inside it.
        ImageView tabImage = (ImageView) tab.getCustomView().findViewById(R.id.tab_image);
        if(tab.getPosition()==0){
            tabImage.setImageResource(R.drawable.tab_video_p);
            sellerHomeTabViewpager.setCurrentItem(0);
        }else{
            tabImage.setImageResource(R.drawable.tab_favorite_p);
            sellerHomeTabViewpager.setCurrentItem(1);
        }

    }

    /**
     * Static bridge that runs the private method on the given fragment for callers outside the
     * class.
     */
    public static void selectTabIcon(SellerHomeTabFragment sellerHomeTabFragment, TabLayout.Tab tab)
    {
        sellerHomeTabFragment.selectTabIcon(tab);
    }

    /**
     * Mirror of selectTabIcon, but it does not move the pager. Position 0 gets the normal video
     * icon and any other position gets the normal favourite icon.
     */
    private void unselectTabIcon(TabLayout.Tab tab)
    {
        ImageView tabImage = (ImageView) tab.getCustomView().findViewById(R.id.tab_image);
        if (tab.getPosition() == 0) tabImage.setImageResource(R.drawable.tab_video_n);
        else tabImage.setImageResource(R.drawable.tab_favorite_n);

    }

    public static void unselectTabIcon(SellerHomeTabFragment sellerHomeTabFragment, TabLayout.Tab tab)
    {
        sellerHomeTabFragment.unselectTabIcon(tab);
    }

    @Override
    protected int getContentLayout() {
        return R.layout.fragment_seller_home_tab;
    }

    @Override
    protected void initViewEvents() {

    }

    @Override
    public void onResponseCodeFailure(int code, String messageCn, String messageEn, Object tag, Object payload) {
        // Adds nothing to the base handling; the same is true of onResponseFailure below.
        super.onResponseCodeFailure(code, messageCn, messageEn, tag, payload);
    }

    @Override
    public void onResponseFailure(VolleyError error, Object tag, Object payload) {
        super.onResponseFailure(error, tag, payload);
    }

    @Override
    public void onResponseSuccess(Object response, boolean fromCache, Object tag, Object payload) {
        super.onResponseSuccess(response, fromCache, tag, payload);

        // Any other response type is only passed to super.
        if (response instanceof PersonalUserInfoBean) {
            PersonalUserInfoBean personalUserInfoBean = (PersonalUserInfoBean) response;

            // Logs the avatar URL under this class name before the header is filled.
            LogUtil.d("SellerHomeTabFragment",personalUserInfoBean.getAvatar());

           bindUserInfo(personalUserInfoBean);
        }
    }

    private void bindUserInfo(PersonalUserInfoBean personalUserInfoBean)
    {
        // The cover and avatar use separate display options from DisplayOptionsFactory; the text
        // fields are set right after.
        LoggingImageLoader.getInstance().displayImage(personalUserInfoBean.getCover_img_url(),sellerHomeHeadImg, DisplayOptionsFactory.coverOptions());
        LoggingImageLoader.getInstance().displayImage(personalUserInfoBean.getAvatar(),sellerHomeHeadPortrait, DisplayOptionsFactory.avatarOptions());
        sellerHomeCenterName.setText(personalUserInfoBean.getNick_name());
        sellerHomeCenterOccupation.setText(personalUserInfoBean.getAptitude());

        List<SkillListBean> lstSkill = personalUserInfoBean.getSkill_list();
        // The grid is made visible and filled only when the list has entries. With an empty list,
        // its visibility stays as the layout set it.
        if(lstSkill.size()>0) {
            sellerHomeCenterSkill.setVisibility(View.VISIBLE);
            SkillListAdapter skillListBean = new SkillListAdapter(lstSkill);
            sellerHomeCenterSkill.setAdapter(skillListBean);
        }

        // Concatenation turns the count into a CharSequence, so the text overload of setText is
        // used rather than the resource-id overload that an int argument would select.
        sellerHomeCenterFollowNumber.setText(""+personalUserInfoBean.getFollower_num());
        sellerHomeCenterFabulousNumber.setText(""+personalUserInfoBean.getLike_count());
        sellerHomeBommCentent.setText(personalUserInfoBean.getIntro());
    }
}
