/*
 * Settings screen that shows the app's cache size, clears the cache on demand, opens the
 * version-update screen and logs the user out. On start it asks the package manager for the cache
 * size and binds to AVChatService. avChatService is only written through setAvChatService, and
 * both logout and onDestroy talk to the service only when that reference is non-null. onDestroy
 * unregisters the chat callback before it unbinds.
 */
package com.lorrevo.beautylive.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.volley.Request;
import com.lorrevo.beautylive.R;
import com.lorrevo.beautylive.bg.servicies.AVChatService;
import com.lorrevo.beautylive.common.avtivities.BaseRequestActivity;
import com.lorrevo.beautylive.data.bean.TimeStampBean;
import com.lorrevo.beautylive.data.prefs.LoginTokenPre;
import com.lorrevo.beautylive.ui.activities.login.LoginActivity;
import com.lorrevo.beautylive.ui.activities.personalcenter.VersionUpdateActivity;
import com.lorrevo.beautylive.video.AVCommand;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;

import android.content.pm.IPackageStatsObserver;
import unnamed.AVCommandType;
import unnamed.CacheUtils;
import unnamed.ClearCacheDialogClick;
import unnamed.CommonAlertDialogBuilder;
import unnamed.FileObjectCache;
import unnamed.GsonRequest;
import unnamed.IAVChatCallback;
import unnamed.IAVChatCommandInterface;
import unnamed.LogoutEvent;
import unnamed.Logger;
import unnamed.MySettingServiceConnection;
import unnamed.MySettingVideoListener;
import unnamed.PackageSizeObserver;
import unnamed.PrefsHelper;
import unnamed.PushAliasManager;
import unnamed.ServiceHolder;

/**
 * 个人中心-设置
 */
public class MySettingActivity extends BaseRequestActivity {

    @BindView(R.id.sett_memory_size)
    public TextView settMemorySize;
    @BindView(R.id.sett_immediately_clean_up)
    public TextView settImmediatelyCleanUp;//立即清理

    /**
     * Tears down the session in a fixed order. First it tells the server and the chat service.
     * Then it drops the push alias, the video-running flag, the login token and the caches.
     * Finally it opens LoginActivity for a result with request code 789.
     */
    private void logout() {
        // 发请求
        HashMap<String,String> params = new HashMap<String,String>();
        GsonRequest<TimeStampBean> logoutRequest = new GsonRequest<>("/ba/bauser/logout", params, TimeStampBean.class, null);
        logoutRequest.setHttpMethod(Request.Method.POST);
        addQCSGsonRequest2DefaultQueue(logoutRequest);
        startDefaultQueueRequests(false);
        //通知服务端
        AVCommand command = new AVCommand(AVCommandType.LOGOUT, null);
        // The service reference stays null until setAvChatService has been called, so a logout
        // before then skips the LOGOUT command. A RemoteException is only logged, and the rest of
        // the logout still runs.
        if (avChatService != null) {
            try {
                avChatService.sendCommand(command);
            } catch (RemoteException e) {
                Logger.error("MySettingActivity", e.toString());
            }
        }
        // 解除对推送的绑定
        PushAliasManager.clearAlias();
        // 删除登录信息
        PrefsHelper.setBoolean(this, "video_running_key", false);
        // Other components learn of the logout through this LogoutEvent, which is posted to the
        // ServiceHolder instance before local data is cleared.
        ServiceHolder.getInstance().post(new LogoutEvent());
        LoginTokenPre.get(getApplicationContext()).clear();
        FileObjectCache.getInstance().clear();
        CacheUtils.clearCache(this);
        startActivityForResult(new Intent(this, LoginActivity.class), 789);
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, MySettingActivity.class));
    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_my_setting;
    }

    @Override
    protected boolean swipebackable() {
        return true;
    }

    @Override
    protected boolean hasToolbar() {
        return true;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        setTitle(R.string.setting_text);
        // The size comes back later through the PackageSizeObserver passed in computeCacheSize,
        // not as a return value.
        computeCacheSize(getPackageName());
        Intent intent = new Intent(this, AVChatService.class);
        // BIND_AUTO_CREATE creates the service if it is not running. The matching unbindService
        // call is in onDestroy.
        bindService(intent, serviceConnection, BIND_AUTO_CREATE);
    }

    @Override
    protected void initViewEvents() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters avChatCallback while the binding is still open. This step is skipped when
        // the service never connected, but unbindService below still runs, because initData always
        // calls bindService.
        if (avChatService != null) {
            try {
                avChatService.unregister2(avChatCallback);
            } catch (RemoteException e) {
                Logger.error("MySettingActivity", e.toString());
            }
        }
        unbindService(serviceConnection);
    }

    @OnClick
    public void onClickModels(View view) {
        // Three ids reach here through the ViewBinder listeners. Any other id falls through the
        // switch with no effect.
        switch (view.getId()) {
            case R.id.sett_sign_out_login:
                // Sign-out only asks for confirmation here. The negative button carries the
                // sign-out label and a ClearCacheDialogClick handler, and the positive button is a
                // cancel with no listener.
                new CommonAlertDialogBuilder(MySettingActivity.this)
                        .setCancelable(false)
                        .setMessage(R.string.setting_out_login_mess)
                        .setNegativeButton(R.string.sign_out, new ClearCacheDialogClick(this))
                        .setPositiveButton(R.string.cancel, null)
                        .create()
                        .show();
                break;

            case R.id.sett_immediately_clean_up:
                // Clears and then measures again, so the size label shows the emptied cache once
                // the observer answers.
                CacheUtils.clearCache(this);
                computeCacheSize(getPackageName());
                break;
            case R.id.setting_edition_update_rl:
                VersionUpdateActivity.start(this);
                break;
        }
    }

    @Override
    public void onResponseSuccess(Object response, boolean fromCache, Object tag, Object payload) {
        super.onResponseSuccess(response, fromCache, tag, payload);
    }

    //计算缓存的大小
    private void computeCacheSize(String packageName) {
        //通过反射机制获得该隐藏的方法
        try {
            // getPackageSizeInfo is not public API, so it is looked up by name on the runtime
            // PackageManager class with the signature (String, IPackageStatsObserver). If the
            // platform lacks it, NoSuchMethodException is caught and no size request is made.
            Method getPackageSizeInfo = getPackageManager().getClass().getMethod(
                    "getPackageSizeInfo", String.class, IPackageStatsObserver.class);
            //调用该方法，并且传入相应的参数
            getPackageSizeInfo.invoke(getPackageManager(), packageName,
                    new PackageSizeObserver(this));
            //Method类主要使用Method.invoke(Object obj,Object args[])
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Null until setAvChatService is called. Every use in this class checks for null first.
     */
    private IAVChatCommandInterface avChatService;

    /**
     * Held as a final field, so onDestroy unregisters the same instance that getAvChatCallback
     * hands out.
     */
    private final IAVChatCallback avChatCallback = new MySettingVideoListener(MySettingActivity.this);

    /**
     * The same connection object must be passed to both bindService and unbindService for Android
     * to match the binding. Keeping it final guarantees that.
     */
    private final ServiceConnection serviceConnection = new MySettingServiceConnection(this);

    // Accessors used by MySettingServiceConnection and ClearCacheDialogClick.
    public static IAVChatCommandInterface getAvChatService(MySettingActivity activity) {
        return activity.avChatService;
    }

    public static void setAvChatService(MySettingActivity activity, IAVChatCommandInterface service) {
        activity.avChatService = service;
    }

    public static IAVChatCallback getAvChatCallback(MySettingActivity activity) {
        return activity.avChatCallback;
    }

    public static void performLogout(MySettingActivity activity) {
        activity.logout();
    }
}
