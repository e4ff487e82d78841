/*
 * Home screen for a logged-in user: it shows avatar, name, an order-service switch, monthly and
 * cumulative commission amounts and a comment score, and routes taps to other screens or web
 * pages. initData fills user info from LoginTokenPre, then queues a version check and a commission
 * request on the default queue. Their results come back through onResponseSuccess, which picks a
 * handler by the response's class. Toggling the service switch leads to a POST through
 * requestServiceStatus, and a PersonalDataEvent runs the user-info refresh again. Web links come
 * from a cached configuration list keyed by function code, with server-relative fallbacks.
 */
package com.lorrevo.beautylive.ui.activities.main;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.kyleduo.switchbutton.SwitchButton;
import com.lorrevo.beautylive.CommunityApplication;
import com.lorrevo.beautylive.R;
import com.lorrevo.beautylive.common.avtivities.BaseRequestActivity;
import com.lorrevo.beautylive.data.bean.BaseReslutRes;
import com.lorrevo.beautylive.data.bean.ConfigurationBean;
import com.lorrevo.beautylive.data.bean.ConfigurationData;
import com.lorrevo.beautylive.data.bean.HomeCommissionBean;
import com.lorrevo.beautylive.data.bean.personal.VersionUpdateBean;
import com.lorrevo.beautylive.data.prefs.LoginTokenPre;
import com.lorrevo.beautylive.ui.activities.ExtensionHistoryActivity;
import com.lorrevo.beautylive.ui.activities.MySettingActivity;
import com.lorrevo.beautylive.ui.activities.OrdersHistoryActivity;
import com.lorrevo.beautylive.ui.activities.PersonalInformationActivity;
import com.lorrevo.beautylive.ui.activities.common.WebViewActivity;
import com.lorrevo.beautylive.ui.activities.qrcode.ExtensionQrCodeActivity;
import com.lorrevo.beautylive.ui.activities.qrcode.MyQrCodeActivity;
import com.lorrevo.beautylive.widget.AnimationNumberTextView;
import com.lorrevo.beautylive.widget.CircleImageView;
import com.lorrevo.beautylive.widget.FlowLayout;
import com.lorrevo.beautylive.widget.QCSRatingBar;
import com.lorrevo.beautylive.widget.VersionUpdateDialog;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.FileObjectCache;
import unnamed.LoggingImageLoader;
import unnamed.DisplayOptionsFactory;
import unnamed.GsonRequest;
import unnamed.PersonalDataEvent;
import unnamed.HomeServiceSwitchListener;
import unnamed.AppUtils;
import unnamed.Logger;
import unnamed.PrefsHelper;
import unnamed.DateTimePickerHelper;
import unnamed.CommonUtils;
import org.greenrobot.eventbus.Subscribe;

/**
 * 首頁
 */

public class HomeActivity extends BaseRequestActivity {
    /**
     * Time of the last back press that showed the hint toast. Starting at 0 means the first press
     * always shows the toast, because the current time is far past 2000 ms.
     */
    private long lastBackPressTime = 0;
    /**
     * Last version-check response, kept after the dialog decision in onResponseSuccess.
     */
    private VersionUpdateBean versionUpdateBean = null;
    /**
     * Null until refreshUserInfo runs, which replaces it on every call.
     */
    private LoginTokenPre loginTokenPre = null;

    /**
     * 从configuration查找数据
     *
     * @param func_code 链接id
     */
    private ConfigurationBean findConfiguration(String func_code) {
        // Reads the configuration list from the file cache on each call and returns the first bean
        // whose func_code equals the argument. Returns null when nothing is cached or no code
        // matches. The argument must be non-null because equals is called on it; every caller here
        // passes a literal.
        ConfigurationData configurations = (ConfigurationData) FileObjectCache.getInstance().readObject("configuration");
        if (configurations != null) {
            for (ConfigurationBean bean : configurations.getData()) {
                if (func_code.equals(bean.getFunc_code())) {
                    return bean;
                }
            }
        }
        return null;
    }

    /**
     * 获取登录后的个人信息
     */
    public static LoginTokenPre getLoginToken(HomeActivity activity) {
        // Static accessor for code outside the class; it returns null if called before
        // refreshUserInfo has run.
        return activity.loginTokenPre;
    }

    private void loadInitialData() {
        // 版本更新和提成请求
        addQCSGsonRequest2DefaultQueue(requestAppVersion());
        addQCSGsonRequest2DefaultQueue(requestCommission());
        // Both requests are queued before the queue starts, so they run as one batch. This run
        // passes false, while requestServiceStatus sets a loading manager and passes true.
        startDefaultQueueRequests(false);

        LoginTokenPre.get(this).getIdentity();
        // The QR code image is hidden on load, so its click target is not visible on this screen.
        homeQrCode.setVisibility(View.GONE);
    }


    /**
     * These public fields are assigned by HomeActivity$$ViewBinder.bindViews from the same ids; a
     * view missing from activity_home or of another type makes binding fail.
     */
    @BindView(R.id.home_label)
    public FlowLayout homeLabel; // 标签
    @BindView(R.id.home_name)
    public TextView homeName; // 姓名

    @BindView(R.id.home_user_image)
    public CircleImageView homeUserImage; // 用戶頭像
    @BindView(R.id.home_orders_service_switch)
    public SwitchButton homeOrdersServiceWitch; // 訂單服務開关
    @BindView(R.id.home_commission_amount_large)
    public AnimationNumberTextView homeCommissionAmountLarge; // 本月提成大
    @BindView(R.id.home_commission_amount_small)
    public AnimationNumberTextView homeCommissionAmountSmall; // 本月提成小
    @BindView(R.id.home_cumulative_amount_large)
    public AnimationNumberTextView homeCumulativeAmountLarge; // 累计提成大
    @BindView(R.id.home_cumulative_amount_small)
    public AnimationNumberTextView homeCumulativeAmountSmall; // 累计提成小
    @BindView(R.id.home_fraction)
    public TextView homeFraction; // 分數
    @BindView(R.id.home_rating_bar)
    public QCSRatingBar homeRatingBar; // 評級星
    @BindView(R.id.home_qr_code)
    public ImageView homeQrCode; // 二维码

    /**
     * With FLAG_ACTIVITY_CLEAR_TOP, if a HomeActivity is already in the task, the activities above
     * it are finished instead of a second home screen being stacked.
     */
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, HomeActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_home;
    }

    @Override
    protected boolean hasToolbar() {
        return false;
    }

    @Override
    protected boolean swipebackable() {
        return false;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // User info is filled before the network requests are queued, so name, avatar and switch
        // show stored values while commission data loads.
        refreshUserInfo();
        loadInitialData();
    }

    @Override
    protected void initViewEvents() {
    }

    // 各个按钮点击
    @OnClick({R.id.home_qr_code, R.id.home_personal_data, R.id.home_my_commission, R.id.home_comment_administration,
            R.id.home_single_history, R.id.home_extension_history, R.id.home_my_setting,
            R.id.home_extension_app_relative, R.id.home_my_commission_lin, R.id.home_commission_rule, R.id.home_user_image_relative})
    public void onClickModels(View v) {
        // Eleven ids arrive here, and some pairs of ids share a branch. The three web pages
        // resolve their URL the same way: use the configured h5_url when the bean exists and the
        // URL is non-empty, else serverUrl plus a fixed path. For example, with no H0001 entry the
        // page opens serverUrl + "/html5/commision". The page title comes from a string resource.
        ConfigurationBean bean;
        switch (v.getId()) {
            // 个人资料
            case R.id.home_personal_data:
            case R.id.home_user_image_relative:
                PersonalInformationActivity.start(this);
                break;
            // 我的提成
            case R.id.home_my_commission:
            case R.id.home_my_commission_lin:
                // H0001 我的提成记录
                bean = findConfiguration("H0001");
                WebViewActivity.start(this, bean != null && !TextUtils.isEmpty(bean.getH5_url()) ?
                                bean.getH5_url() : CommunityApplication.serverUrl + "/html5/commision",
                        DateTimePickerHelper.getString(this, R.string.home_my_commission_text));
                break;
            // 提成規則
            case R.id.home_commission_rule:
                // H0005 提成规则
                bean = findConfiguration("H0005");
                WebViewActivity.start(this, bean != null && !TextUtils.isEmpty(bean.getH5_url()) ?
                                bean.getH5_url() : CommunityApplication.serverUrl + "/html5/commisionInfos",
                        DateTimePickerHelper.getString(this, R.string.home_my_commission_rule));
                break;
            // 评论管理
            case R.id.home_comment_administration:
                bean = findConfiguration("H0002");
                WebViewActivity.start(this, bean != null && !TextUtils.isEmpty(bean.getH5_url()) ?
                                bean.getH5_url() : CommunityApplication.serverUrl + "/html5/comment",
                        DateTimePickerHelper.getString(this, R.string.home_comment_administration_text));
                break;
            case R.id.home_single_history:
                // 訂單記錄
                OrdersHistoryActivity.start(this);
                break;
            // 推廣记录
            case R.id.home_extension_history:
                ExtensionHistoryActivity.start(this);
                break;
            // 应用設置
            case R.id.home_my_setting:
                MySettingActivity.start(this);
                break;
            // 推廣APP
            case R.id.home_extension_app_relative:
                // H0004 推广app
                bean = findConfiguration("H0004");
                // H0004 only decides whether the promotion screen opens, and its h5_url is not
                // passed on. Without a URL, the user sees a hint toast instead.
                if (bean != null && !TextUtils.isEmpty(bean.getH5_url())) {
                    ExtensionQrCodeActivity.start(this, 2);
                } else {
                    toast(R.string.home_qrcode_hint);
                }
                break;
            // 個人二維碼
            case R.id.home_qr_code:
                MyQrCodeActivity.start(this, 1);
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the ACTION_DOWN of the back key is handled here; every other key event goes to the
        // superclass.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getAction() == KeyEvent.ACTION_DOWN) {
            // Two presses within 2000 ms exit. A press at 10000 ms shows the toast and records
            // that time; a press at 11500 ms gives 1500, not over 2000, and finishes. A second
            // press at 12500 ms would give 2500 and show the toast again.
            if (System.currentTimeMillis() - lastBackPressTime > 2000) {
                toast(R.string.home_back_toast);
                lastBackPressTime = System.currentTimeMillis();
                return false;
            } else {
                finish();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }


    /**
     * With ThreadMode.POSTING the handler runs on the thread that posted the event, and
     * refreshUserInfo changes views, so the event must be posted from the main thread.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void updatePersonalData(PersonalDataEvent event) {
        refreshUserInfo();
    }

    /**
     * 刷新姓名头像和服务开关
     */
    private void refreshUserInfo() {
        // Each call rereads the stored login data. A null avatar or an empty nickname leaves the
        // current image or text as it is.
        loginTokenPre = LoginTokenPre.get(this);
        if (loginTokenPre.getAvatar() != null) {
            LoggingImageLoader.getInstance().displayImage(loginTokenPre.getAvatar(), homeUserImage, DisplayOptionsFactory.defaultOptions());
        }
        if (!TextUtils.isEmpty(loginTokenPre.getNickName())) {
            homeName.setText(loginTokenPre.getNickName());
        }

        // A service status of -1 leaves the switch untouched and attaches no listener; 1 checks it
        // and any other value unchecks it. The listener is installed after setChecked.
        if (loginTokenPre.getServiceStatus() != -1) {
            homeOrdersServiceWitch.setChecked(loginTokenPre.getServiceStatus() == 1 ? true : false);
            homeOrdersServiceWitch.setOnCheckedChangeListener(new HomeServiceSwitchListener(this));
        }
    }

    /**
     * 更新提成
     *
     * @param commissionBean
     */
    private void showCommission(HomeCommissionBean commissionBean) {
        try {
            // splitDouble's first element must parse as an int for the animated large number; the
            // second is shown as text. A parse failure jumps to the catch and skips everything
            // after it, including the score.
            String commission_monthly[] = CommonUtils.splitDouble(commissionBean.getMonthly());
            homeCommissionAmountLarge.setNumber(Integer.valueOf(commission_monthly[0])).start();
            homeCommissionAmountSmall.setText(commission_monthly[1]);

            String commission_total[] = CommonUtils.splitDouble(commissionBean.getTotal());
            homeCumulativeAmountLarge.setNumber(Integer.valueOf(commission_total[0])).start();
            homeCumulativeAmountSmall.setText(commission_total[1]);

            // An empty or null score shows 5分, but parseDouble then throws and the rating bar
            // keeps its state. A score of 4.7 shows 4.7分 and selects 4 stars because the cast
            // truncates; a score of 0 or less selects nothing.
            String commentScore = LoginTokenPre.get(this).getCommentScore();
            // 当没有评分时默认为五分
            if (TextUtils.isEmpty(commentScore)) {
                homeFraction.setText("5分");
            } else {
                homeFraction.setText(commentScore + "分");
            }

            double score = Double.parseDouble(commentScore);
            if (score > 0) {
                homeRatingBar.setCountSelected((int) score);
            }
        } catch (NumberFormatException e) {
            // Both catches only print the stack trace, so a failure midway leaves the views partly
            // updated.
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Static entry points let other classes reach this instance's toast and its service-status
     * request.
     */
    public static void showToast(HomeActivity activity, int resId) {
        activity.toast(resId);
    }

    public static void setServiceStatus(HomeActivity activity, boolean status) {
        activity.requestServiceStatus(status);
    }

    // 請求訂單服務狀態
    private void requestServiceStatus(boolean status) {
        // Service status. 1: on; 0: off
        Map<String, String> data = new HashMap<String, String>();
        data.put("status", status ? "1" : "0");
        // POST to the service-status endpoint with an empty data key. Unlike the initial load,
        // this run installs the dialog loading manager and starts the queue with true. The
        // BaseReslutRes reply is only logged in onResponseSuccess.
        GsonRequest<BaseReslutRes> finishRequest = new GsonRequest<BaseReslutRes>("/ba/bauser/service_status", data, BaseReslutRes.class, this);
        finishRequest.usePost();
        finishRequest.setDataKey("");
        addQCSGsonRequest2DefaultQueue(finishRequest);
        setDefaultQueueDialogLoadingManager();
        startDefaultQueueRequests(true);
    }

    /**
     * 获取版本更新
     */
    private GsonRequest<VersionUpdateBean> requestAppVersion() {
        Map<String, String> data = new HashMap<>();
        data.put("platform", "android");
        // Version code and name are turned into strings by concatenation with an empty string,
        // since the parameter map holds only strings.
        data.put("version_code", "" + AppUtils.getVersionCode(this));
        data.put("version_name", "" + AppUtils.getVersionName(this));

        GsonRequest<VersionUpdateBean> request = new GsonRequest<>("/ba//app/get_app_version", data, VersionUpdateBean.class, this);
        request.resetDataKey();
        return request;
    }

    // 获取我的提成
    private GsonRequest<HomeCommissionBean> requestCommission() {
        // The commission request sends no parameters, so the map is null; like the version
        // request, it resets the data key before being returned for queuing.
        GsonRequest<HomeCommissionBean> request = new GsonRequest<HomeCommissionBean>("/ba/bacommision/commision", null, HomeCommissionBean.class, this);
        request.resetDataKey();
        return request;
    }

    @Override
    public void onResponseCodeFailure(int code, String messageCn, String messageEn, Object tag, Object payload) {
        // Failures get only the base class handling, with no reaction specific to this screen.
        super.onResponseCodeFailure(code, messageCn, messageEn, tag, payload);
    }

    @Override
    public void onResponseSuccess(Object response, boolean fromCache, Object tag, Object payload) {
        // Base handling runs before the branch specific to this screen.
        super.onResponseSuccess(response, fromCache, tag, payload);

        // The branches below dispatch on the parsed response's class.
        if (response instanceof HomeCommissionBean) {
            HomeCommissionBean commissionBean = (HomeCommissionBean) response;
            // 更新提成
            showCommission(commissionBean);
        } else if (response instanceof VersionUpdateBean) {
            // 版本更新
            versionUpdateBean = (VersionUpdateBean) response;
            // If is_force_update is "0", the dialog shows only when is_update is "1" and the
            // stored mandatory_update int is not 1; any other is_force_update value always shows
            // it. For example, force "0", update "1" and stored 0 shows the dialog, while stored 1
            // hides it.
            if (versionUpdateBean.getIs_force_update().equals("0")) {
                if (!(PrefsHelper.getInt(this, "mandatory_update") == 1) && versionUpdateBean.getIs_update().equals("1")) {
                    new VersionUpdateDialog(this, versionUpdateBean).show();
                }
            } else {
                new VersionUpdateDialog(this, versionUpdateBean).show();
            }
        } else if (response instanceof BaseReslutRes) {
            // 修改服务状态
            Logger.log("HomeActivity", "onResponseSuccess");
        }

    }
}
