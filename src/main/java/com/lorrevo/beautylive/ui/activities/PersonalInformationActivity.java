/*
 * Profile screen that loads the current user's data from /ba/bauser/userinfo, shows it, and sends
 * each row to its own editing screen. initData fires the request. onResponseSuccess keeps the
 * PersonalUserInfoBean in userInfo and calls bindUserInfo, which saves the nickname and avatar
 * locally, fills the views and posts a PersonalDataEvent. A PersonalDataRefreshEvent received on
 * the main thread repeats the request and the same path. onClickModels reads userInfo, so most
 * rows do nothing until the first response has arrived.
 */
package com.lorrevo.beautylive.ui.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.lorrevo.beautylive.R;
import com.lorrevo.beautylive.common.avtivities.BaseRequestActivity;
import com.lorrevo.beautylive.data.bean.personal.BrandBean;
import com.lorrevo.beautylive.data.bean.personal.PersonalUserInfoBean;
import com.lorrevo.beautylive.data.bean.personal.SkillListBean;
import com.lorrevo.beautylive.data.prefs.LoginTokenPre;
import com.lorrevo.beautylive.ui.activities.personalcenter.PPhotoActivity;
import com.lorrevo.beautylive.ui.activities.personalcenter.PersonalAgeActivity;
import com.lorrevo.beautylive.ui.activities.personalcenter.PersonalAvatarActivity;
import com.lorrevo.beautylive.ui.activities.personalcenter.PersonalBackgroundActivity;
import com.lorrevo.beautylive.ui.activities.personalcenter.PersonalBrandActivity;
import com.lorrevo.beautylive.ui.activities.personalcenter.PersonalIdentityActivity;
import com.lorrevo.beautylive.ui.activities.personalcenter.PersonalMySkillActivity;
import com.lorrevo.beautylive.ui.activities.personalcenter.PersonalNameActivity;
import com.lorrevo.beautylive.widget.CircleImageView;
import com.lorrevo.beautylive.widget.flow.FlowTagLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.BrandTagAdapter;
import unnamed.GsonRequest;
import unnamed.LoggingImageLoader;
import unnamed.DisplayOptionsFactory;
import unnamed.PersonalDataEvent;
import unnamed.PersonalDataRefreshEvent;
import unnamed.ServiceHolder;
import unnamed.SkillTagAdapter;
import org.greenrobot.eventbus.Subscribe;

/**
 * 用户个人资料页面, 此页面包括修改用户相关信息, 更改头像, 选择照片等;
 */
public class PersonalInformationActivity extends BaseRequestActivity {

    @BindView(R.id.tv_personal_information_identity)
    public TextView tvPersonalInformationIdentity;

    @BindView(R.id.tv_personal_information_name)
    public TextView tvPersonalInformationName;

    @BindView(R.id.civ_personal_information_avatar)
    public CircleImageView civPersonalInformationAvatar;

    @BindView(R.id.tv_personal_information_age)
    public TextView tvPersonalInformationAge;

    @BindView(R.id.tv_personal_information_background)
    public TextView tvPersonalInformationBackground;

    @BindView(R.id.fl_my_skill)
    public FlowTagLayout flMySkill;

    @BindView(R.id.fl_my_brand)
    public FlowTagLayout flMyBrand;

    @BindView(R.id.personal_information_po_number)
    public TextView personalInformationPoNumber;

    @BindView(R.id.tv_personal_information_my_skill)
    public TextView tvPersonalInformationMySkill;

    @BindView(R.id.tv_personal_information_major_suit)
    public TextView tvPersonalInformationMajorSuit;

    // 用户信息几乎全在这里了;
    private PersonalUserInfoBean userInfo = null;

    public static void start(Activity ct) {
        Intent intent = new Intent(ct, PersonalInformationActivity.class);
        ct.startActivity(intent);
    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_personal_information;
    }

    @Override
    protected boolean hasToolbar() {
        return true;
    }

    @Override
    protected boolean swipebackable() {
        return true;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        requestUserInfo();
    }

    @Override
    protected void initViewEvents() {
        setTitle(R.string.home_personal_data_text);
    }

    /**
     * 请求用户信息;
     */
    private void requestUserInfo() {
        // The listener is this activity, so the parsed bean arrives in onResponseSuccess below.
        GsonRequest<PersonalUserInfoBean> getUserInfoRequest = new GsonRequest<>(
                "/ba/bauser/userinfo", PersonalUserInfoBean.class, this);
        getUserInfoRequest.resetDataKey();
        addQCSGsonRequest2DefaultQueue(getUserInfoRequest);
        startDefaultQueueRequests(true);
    }

    /**
     * 绑定用户信息;
     */
    private void bindUserInfo() {
        // 本地存储用户需要的一些信息
        LoginTokenPre.get(this)
                .edit()
                .putNickName(userInfo.getNick_name())
                .putAvatar(userInfo.getAvatar())
                .commit();
        // 绑定头像;
        if (!TextUtils.isEmpty(userInfo.getAvatar()))
            LoggingImageLoader.getInstance().displayImage(userInfo.getAvatar(), civPersonalInformationAvatar,
                    DisplayOptionsFactory.defaultOptions());
        // 绑定昵称;
        tvPersonalInformationName.setText(userInfo.getNick_name());
        // 绑定状态;
        if (userInfo.getAge_stage_property() != null)
            tvPersonalInformationAge.setText(userInfo.getAge_stage_property().getName());
        // Age and identity are optional properties. When either is null, its label keeps whatever
        // text it already had, which on a reload can be the previous value. The photo label after
        // this reads current/max, so counts of 3 and 9 show "3/9".
        if (userInfo.getIdentity_property() != null)
            tvPersonalInformationIdentity.setText(userInfo.getIdentity_property().getName());
        // 绑定照片信息
        personalInformationPoNumber.setText(userInfo.getCurrent_photo_count() + "/" + userInfo.getMax_photo_count());
        // 绑定个人资质
        if (!TextUtils.isEmpty(userInfo.getAptitude())) {
            // The qualification text is replaced only when it is non-empty, so an empty value
            // leaves the existing label unchanged.
            tvPersonalInformationBackground.setText(userInfo.getAptitude());
        }
        // 绑定技能;
        List<SkillListBean> skillListBeans = userInfo.getSkill_list();
        // A non-empty skill list hides the placeholder text, shows the tag layout and gives it a
        // new SkillTagAdapter on every bind. An empty list hides the tags and shows the
        // placeholder instead.
        if (skillListBeans.size() > 0) {
            tvPersonalInformationMySkill.setVisibility(View.GONE);
            flMySkill.setVisibility(View.VISIBLE);
            SkillTagAdapter mStringTagAdapter = new SkillTagAdapter
                    (this);// 创建一个标签适配器
            flMySkill.setAdapter(mStringTagAdapter);// 将标签适配器添加进去
            mStringTagAdapter.setItems(skillListBeans);// 添加数据
        } else {
            flMySkill.setVisibility(View.GONE);
            tvPersonalInformationMySkill.setVisibility(View.VISIBLE);
        }
        // 绑定品牌库
        List<BrandBean> brandBeans = userInfo.getBrand_list();
        // Brands follow the same toggle: tags when the list has items, otherwise the major-suit
        // placeholder text.
        if (brandBeans.size() > 0) {
            tvPersonalInformationMajorSuit.setVisibility(View.GONE);
            flMyBrand.setVisibility(View.VISIBLE);
            BrandTagAdapter mStringTagAdapter = new BrandTagAdapter(this);// 创建一个标签适配器
            flMyBrand.setAdapter(mStringTagAdapter);// 将标签适配器添加进去
            mStringTagAdapter.setItems(brandBeans);// 添加数据
        } else {
            flMyBrand.setVisibility(View.GONE);
            tvPersonalInformationMajorSuit.setVisibility(View.VISIBLE);
        }
        // 发布个人资料事件
        ServiceHolder.getInstance().post(new PersonalDataEvent());
    }

    /**
     * 用户信息修改事件触发;
     *
     * @param event 触发事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(PersonalDataRefreshEvent event) {
        // Requests the profile again. The new response overwrites userInfo and rebinds every view.
        requestUserInfo();
    }

    @OnClick
    public void onClickModels(View v) {
        // Rows other than skills and brands dereference userInfo, so they are ignored until data
        // has loaded. The skills and brands rows still open, with an empty list.
        if (userInfo == null && v.getId() != R.id.pi_my_skill && v.getId() != R.id.pi_my_major_suit)
            return;
        switch (v.getId()) {
            case R.id.pi_head_portrait:
                // 更改用户头像
                PersonalAvatarActivity.start(PersonalInformationActivity.this, userInfo.getAvatar());
                break;
            case R.id.pi_nickname:
                // 更改用户昵称;
                PersonalNameActivity.start(PersonalInformationActivity.this, userInfo.getNick_name());
                break;
            case R.id.pi_my_age:
                //更改年龄阶段;
                if (userInfo.getAge_stage_property() != null) {
                    PersonalAgeActivity.start(PersonalInformationActivity.this, userInfo.getAge_stage_property().getId());
                } else {
                    // When no age stage is set, -1 is passed as the current id.
                    PersonalAgeActivity.start(PersonalInformationActivity.this, -1);
                }
                break;
            case R.id.pi_my_identity:
                // 更改身份
                if (userInfo.getIdentity_property() != null) {
                    PersonalIdentityActivity.start(PersonalInformationActivity.this, userInfo.getIdentity_property().getId());
                } else {
                    // As with age, -1 is passed when no identity is set.
                    PersonalIdentityActivity.start(PersonalInformationActivity.this, -1);
                }
                break;
            case R.id.pi_my_describe:
                // 更改个人资质;
                PersonalBackgroundActivity.start(PersonalInformationActivity.this, userInfo.getAptitude());
                break;
            case R.id.home_central_section:
                // The photo list is passed as-is. The counter on this screen comes from the
                // separate current and max counts, not from this list.
                PPhotoActivity.start(PersonalInformationActivity.this, userInfo.getPhoto_list());
                break;
            case R.id.pi_my_skill:
                //我的技能
                List<SkillListBean> skillListBeans = userInfo == null ? new ArrayList<SkillListBean>() : userInfo.getSkill_list();
                Intent intent = new Intent(PersonalInformationActivity.this,
                        PersonalMySkillActivity.class);
                intent.putExtra("skill_list_key", ((Serializable) skillListBeans));
                startActivity(intent);
                break;
            case R.id.pi_my_major_suit:
                //主营品牌
                List<BrandBean> brandBeans = userInfo == null ? new ArrayList<BrandBean>() : userInfo.getBrand_list();
                Intent intent2 = new Intent(PersonalInformationActivity.this,
                        PersonalBrandActivity.class);
                intent2.putExtra("brand_list_key", ((Serializable) brandBeans));
                startActivity(intent2);
                break;
        }
    }

    /**
     * 请求失败;
     */
    @Override
    public void onResponseFailure(VolleyError error, Object tag, Object payload) {
        super.onResponseFailure(error, tag, payload);
    }

    /**
     * 网络请求返回码失败时回调;
     */
    @Override
    public void onResponseCodeFailure(int code, String messageCn, String messageEn, Object tag, Object payload) {
        super.onResponseCodeFailure(code, messageCn, messageEn, tag, payload);
    }

    /**
     * 网络请求成功时回调;
     */
    @Override
    public void onResponseSuccess(Object response, boolean fromCache, Object tag, Object payload) {
        super.onResponseSuccess(response, fromCache, tag, payload);
        // Only PersonalUserInfoBean responses update this screen. Other response types get only
        // the base class handling above.
        if (response instanceof PersonalUserInfoBean) {
            PersonalUserInfoBean userInfoBean = (PersonalUserInfoBean) response;
            // Stored before binding, because bindUserInfo reads this field rather than taking a
            // parameter.
            this.userInfo = userInfoBean;
            bindUserInfo();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
