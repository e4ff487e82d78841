/*
 * Profile screen for one user, opened through start with the user id in the "baId" intent extra.
 * The child fragments read the same extra from this activity's intent. initViews sizes the cover
 * image, wires the toolbar back button, the title fade listener and the two-tab pager, and then
 * requests the user info. onResponseSuccess hides the loader and passes a PersonalUserInfoBean to
 * bindUserInfo, which fills the header views. The failure callbacks show an error through the base
 * class.
 */
package com.lorrevo.beautylive.global;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.VolleyError;
import com.lorrevo.beautylive.R;
import com.lorrevo.beautylive.common.avtivities.WSActivity;
import com.lorrevo.beautylive.data.bean.personal.PersonalUserInfoBean;
import com.lorrevo.beautylive.data.bean.personal.SkillListBean;
import com.lorrevo.beautylive.widget.SimplePager;
import com.lorrevo.beautylive.widget.flow.FlowTagLayout;

import java.util.HashMap;
import java.util.List;

import android.support.v4.content.ContextCompat;
import unnamed.ScreenUtils;
import unnamed.GsonRequest;
import unnamed.LoggingImageLoader;
import unnamed.DisplayOptionsFactory;
import unnamed.ResponseCallback;
import unnamed.BackClickListener;
import unnamed.TitleOffsetListener;
import unnamed.PersonalPagerAdapter;
import unnamed.SkillTagAdapter;

public class GlobalPersonalActivity extends WSActivity
    implements ResponseCallback
{

    public GlobalPersonalActivity()
    {
    }

    /**
     * Fills the header from the response; nick name goes to both the toolbar title and the nick
     * view. A skill list longer than three is replaced by a subList view of its first three
     * entries, and a null list goes to the adapter as null.
     */
    private void bindUserInfo(PersonalUserInfoBean personaluserinfobean)
    {
        LoggingImageLoader.getInstance().displayImage(personaluserinfobean.getCover_img_url(), coverV, DisplayOptionsFactory.defaultOptions());
        titleV.setText(personaluserinfobean.getNick_name());
        LoggingImageLoader.getInstance().displayImage(personaluserinfobean.getAvatar(), avatarV, DisplayOptionsFactory.defaultOptions());
        nickV.setText(personaluserinfobean.getNick_name());
        List<SkillListBean> list = personaluserinfobean.getSkill_list();
        // Show at most three skill tags
        if(personaluserinfobean.getSkill_list() != null && personaluserinfobean.getSkill_list().size() > 3)
            list = personaluserinfobean.getSkill_list().subList(0, 3);
        SkillTagAdapter skilltagadapter = new SkillTagAdapter(this);
        tagL.setAdapter(skilltagadapter);
        skilltagadapter.setItems(list);
        aptitudeV.setText(personaluserinfobean.getAptitude());
        // The format string takes the follower count first and the like count second, in that
        // order.
        infoV.setText(getString(R.string.screens2_follow_like_count, new Object[] {
            Integer.valueOf(personaluserinfobean.getFollower_num()), Integer.valueOf(personaluserinfobean.getLike_count())
        }));
    }

    /**
     * Posts the id as ba_id and shows the loader, which onResponseSuccess hides.
     */
    private void loadUserInfo(String id)
    {
        HashMap hashmap = new HashMap();
        hashmap.put("ba_id", id);
        GsonRequest gsonrequest = new GsonRequest("/ba/bauser/userinfo", hashmap, PersonalUserInfoBean.class, this);
        gsonrequest.prepare();
        gsonrequest.send();
        showLoading();
    }

    /**
     * Puts the id into the extra that initViews and both child fragments read back.
     */
    public static void start(Context context, String baId)
    {
        Intent intent = new Intent(context, GlobalPersonalActivity.class);
        intent.putExtra("baId", baId);
        context.startActivity(intent);
    }

    @Override
    public int getContentLayout()
    {
        return R.layout.screens2_activity_global_personal;
    }

    /**
     * Runs only after the views are bound, since coverV, toolbar, topContainer, pager and tabs are
     * used directly.
     */
    @Override
    public void initViews(View view)
    {
        baId = getIntent().getStringExtra("baId");
        RelativeLayout.LayoutParams layoutparams = (RelativeLayout.LayoutParams)coverV.getLayoutParams();
        int i = Resources.getSystem().getDisplayMetrics().widthPixels;
        // The cover keeps a 24:13 ratio across the full screen width; for example, 1080 px wide
        // gives (1080 × 13) / 24 = 585 px high.
        int j = (int)((float)(i * 13) / 24F);
        layoutparams.width = i;
        layoutparams.height = j;
        coverV.setLayoutParams(layoutparams);
        ImageView backView = (ImageView)ButterKnife.findById(toolbar, R.id.screens2_gp_back);
        backView.setImageResource(R.drawable.screens2_ic_back_white);
        backView.setBackgroundResource(R.drawable.screens2_back_circle_bg);
        backView.setOnClickListener(new BackClickListener(this));
        TextView titleView = (TextView)ButterKnife.findById(toolbar, R.id.screens2_gp_title);
        // The title listener gets two thirds of the cover height as its offset threshold; a 585 px
        // cover gives 390.
        topContainer.addOnOffsetChangedListener(new TitleOffsetListener(this, (float)(j * 2) / 3F, titleView, backView));
        PersonalPagerAdapter pageradapter = new PersonalPagerAdapter(getSupportFragmentManager());
        pager.setAdapter(pageradapter);
        tabs.setupWithViewPager(pager);
        ImageView firstTabIcon = new ImageView(this);
        firstTabIcon.setImageResource(R.drawable.screens2_tab_articles);
        // getTabAt(0) and getTabAt(1) need the pager adapter to supply at least two pages, or
        // these calls return null and throw.
        tabs.getTabAt(0).setCustomView(firstTabIcon);
        ImageView secondTabIcon = new ImageView(this);
        secondTabIcon.setImageResource(R.drawable.screens2_tab_resources);
        tabs.getTabAt(1).setCustomView(secondTabIcon);
        tabs.getTabAt(0).getCustomView().setSelected(true);
        // The first child of a TabLayout is its tab strip, a LinearLayout.
        LinearLayout tabStrip = (LinearLayout)tabs.getChildAt(0);
        // The value 2 is LinearLayout.SHOW_DIVIDER_MIDDLE, so dividers appear only between tabs.
        tabStrip.setShowDividers(2);
        tabStrip.setDividerDrawable(ContextCompat.getDrawable(this, R.drawable.screens2_tab_divider));
        tabStrip.setDividerPadding(ScreenUtils.dpToPx(8D));
        loadUserInfo(baId);
    }

    @Override
    public void onResponseCodeFailure(int code, String messageCn, String messageEn, Object tag, Object payload)
    {
        showDataError(code, messageCn);
    }

    @Override
    public void onResponseFailure(VolleyError error, Object tag, Object payload)
    {
        showDefaultNetworkError();
    }

    @Override
    public void onResponseSuccess(Object response, boolean fromCache, Object tag, Object payload)
    {
        // The loader is hidden for any successful response, but the header is bound only when the
        // type matches.
        hideLoading();
        if(response instanceof PersonalUserInfoBean)
            bindUserInfo((PersonalUserInfoBean)response);
    }

    private String baId;
    @BindView(R.id.screens2_gp_avatar)
    public ImageView avatarV;
    @BindView(R.id.screens2_gp_aptitude)
    public TextView aptitudeV;
    @BindView(R.id.screens2_gp_cover)
    public ImageView coverV;
    @BindView(R.id.screens2_gp_info)
    public TextView infoV;
    @BindView(R.id.screens2_gp_nick)
    public TextView nickV;
    @BindView(R.id.screens2_gp_pager)
    public SimplePager pager;
    @BindView(R.id.screens2_gp_tabs)
    public TabLayout tabs;
    @BindView(R.id.screens2_gp_tags)
    public FlowTagLayout tagL;
    @BindView(R.id.screens2_gp_title)
    public TextView titleV;
    @BindView(R.id.screens2_gp_toolbar)
    public Toolbar toolbar;
    @BindView(R.id.screens2_gp_top_container)
    public AppBarLayout topContainer;
}
