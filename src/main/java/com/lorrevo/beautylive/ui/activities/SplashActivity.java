/*
 * Runs a full-screen splash that requests runtime permissions, binds the chat service, and after a
 * delay opens login or home depending on whether a login token is stored. The service connection
 * hands the bound service over through setChatService. The delayed SplashFinishTask calls
 * navigate, which runs checkLoginAndNavigate. When requestPermissions returns true, navigation is
 * scheduled after 2000 ms. Otherwise it is scheduled with no delay once the permission result
 * arrives, whatever that result is. With a token, an INIT command is sent to the service before
 * home opens.
 */
package com.lorrevo.beautylive.ui.activities;

import android.Manifest;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.WindowManager;

import com.lorrevo.beautylive.R;
import com.lorrevo.beautylive.bg.servicies.AVChatService;
import com.lorrevo.beautylive.common.avtivities.BaseActivity;
import com.lorrevo.beautylive.data.prefs.LoginTokenPre;
import com.lorrevo.beautylive.ui.activities.login.LoginActivity;
import com.lorrevo.beautylive.ui.activities.main.HomeActivity;
import com.lorrevo.beautylive.video.AVCommand;

import unnamed.SplashServiceConnection;
import unnamed.SplashFinishTask;
import unnamed.Logger;
import unnamed.PermissionHelper;
import unnamed.AVCommandType;
import unnamed.IAVChatCommandInterface;

public class SplashActivity extends BaseActivity {
    /**
     * Null until setChatService stores the bound service.
     */
    private IAVChatCommandInterface chatService;
    private final ServiceConnection serviceConnection = new SplashServiceConnection(this);

    /**
     * Requested together in onCreate under request code 0.
     */
    private static final String[] PERMISSIONS = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.READ_PHONE_STATE,
    };

    // Used by the service connection to hand over the bound service
    public static IAVChatCommandInterface setChatService(SplashActivity activity, IAVChatCommandInterface chatService) {
        activity.chatService = chatService;
        return chatService;
    }

    // Used by the delayed task to leave the splash screen
    public static void navigate(SplashActivity activity) {
        activity.checkLoginAndNavigate();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }


    @Override
    protected int getContentLayout() {
        return R.layout.activity_splash;
    }

    @Override
    protected boolean hasToolbar() {
        return false;
    }

    @Override
    protected boolean navigationUp() {
        return false;
    }

    @Override
    protected void initViewEvents() {
        // BIND_AUTO_CREATE creates the service if needed; onDestroy releases this binding.
        bindService(new Intent(this, AVChatService.class), serviceConnection, BIND_AUTO_CREATE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        boolean granted = PermissionHelper.requestPermissions(this, PERMISSIONS, 0);
        if (granted) {
            scheduleNavigation(2000L);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (PermissionHelper.parseResults(this, permissions, grantResults) != null) {

        }
        // Navigation is scheduled immediately, whichever permissions were granted or denied.
        scheduleNavigation(0L);
    }

    private void scheduleNavigation(long time) {
        // Created on the main thread, so the task runs there once the delay has passed.
        Handler handler = new Handler();
        Runnable finishTask = new SplashFinishTask(this);
        handler.postDelayed(finishTask, time);
    }

    private void checkLoginAndNavigate() {
        String token = LoginTokenPre.get(getApplicationContext()).getToken();
        // A null or empty token sends the user to login instead of home.
        if (TextUtils.isEmpty(token)) {
            LoginActivity.start(this);
        } else {
            AVCommand command = new AVCommand();
            command.setCommand(AVCommandType.INIT);
            try {
                // This call needs chatService to have been set by the connection by now. A
                // RemoteException is only logged, and home still opens.
                chatService.sendCommand(command);
            } catch (RemoteException e) {
                Logger.info(e.toString());
            }
            HomeActivity.start(this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the bindService call in initViewEvents.
        unbindService(serviceConnection);
    }

    /**
     * Left empty so that back is ignored while the splash is showing.
     */
    @Override
    public void onBackPressed() {

    }
}
