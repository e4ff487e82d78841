/*
 * Handles a tap on an IM notification. It logs the incoming intent and finishes itself at once,
 * then routes the user from the stored flags and login token. If live timing is running, or there
 * is no token, it only brings the app's launcher entry forward, and a missing token also posts an
 * AccountEvent. Otherwise it reads a UserSimpleInfo from the extras, adds a chat-history record
 * for that peer if none is cached, and opens the peer-to-peer chat.
 */
package com.lorrevo.beautylive.ui.activities.im;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.netease.nim.uikit.DemoCache;
import com.netease.nim.uikit.cache.UserInformationDataCache;
import com.lorrevo.beautylive.data.bean.im.UserSimpleInfo;
import com.lorrevo.beautylive.data.prefs.LoginTokenPre;
import com.lorrevo.beautylive.im.msg.IMHistory;

import java.io.Serializable;

import unnamed.AccountEvent;
import android.support.v7.app.AppCompatActivity;
import org.greenrobot.eventbus.EventBus;
import unnamed.Logger;
import unnamed.PrefsHelper;

public class IMNotificationActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Logger.log(IMNotificationActivity.class.getSimpleName(), getIntent().toString());
        // finish() only marks the activity to close, so the routing below still runs in this
        // onCreate and the activity never stays on screen.
        finish();

        LoginTokenPre preference = LoginTokenPre.get(this);
        // The launch intent can be null, and then nothing is started at all.
        Intent intent = getPackageManager().getLaunchIntentForPackage(getPackageName());
        if (intent != null) {
            intent.setAction(Intent.ACTION_MAIN);
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            //如果是直播计时中
            if (PrefsHelper.getBoolean(this, "video_running_key", false)) {
                // While the live-timing flag is set, the app is only brought forward and the
                // notification payload is ignored.
                startActivity(intent);
            } else {
                // An empty token means no logged-in user, so the app is opened and an AccountEvent
                // is posted instead of opening a chat.
                if (TextUtils.isEmpty(preference.getToken())) {
                    startActivity(intent);
                    EventBus.getDefault().post(new AccountEvent());

                } else {
                    Bundle bundle = getIntent().getExtras();
                    if (bundle != null) {
                        Serializable serializable = bundle.getSerializable("im_notification_key");
                        // The instanceof test also rejects null, so a missing or foreign payload
                        // silently does nothing.
                        if (serializable != null && serializable instanceof UserSimpleInfo) {
                            UserSimpleInfo userSimpleInfo = (UserSimpleInfo) serializable;
                            //退出app进入
                            if (!PrefsHelper.getBoolean(this, "is_app_running_key", false)) {
                                // The launcher intent is started only when the running flag is
                                // false, so the chat below opens on top of a freshly started app.
                                startActivity(intent);
                            }

                            // Cache lookup keyed by the peer's NetEase accid. On a miss, a record
                            // is built from the notification data and stamped with the current
                            // time.
                            IMHistory imHistory = UserInformationDataCache.getInstance().getIMComBination(userSimpleInfo.getNetease_accid());
                            if (imHistory == null) {
                                imHistory = new IMHistory();
                                imHistory.setNetease_accid(userSimpleInfo.getNetease_accid());
                                imHistory.setAvatar(userSimpleInfo.getAvatar());
                                imHistory.setNick_name(userSimpleInfo.getNick_name());
                                // Long.parseLong throws NumberFormatException if the id is not a
                                // plain decimal number.
                                imHistory.setUser_id(Long.parseLong(userSimpleInfo.getId()));
                                imHistory.setLast_contact_time(System.currentTimeMillis());
                                UserInformationDataCache.getInstance().putIMComBination(userSimpleInfo.getNetease_accid(), imHistory);
                            }
                            // The current account is set from the stored login before the chat
                            // screen is launched.
                            DemoCache.setAccount(LoginTokenPre.get(this).getNetease_accid());
                            P2PMessageActivity.launch(IMNotificationActivity.this, userSimpleInfo.getNetease_accid(), null, null);
                        }
                    }
                }
            }
        }
    }
}
