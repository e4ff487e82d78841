/*
 * Hosts a peer-to-peer chat session. The fragment is built from the launching intent's extras, and
 * the title shows the nickname from the cached IMHistory record for the session account. In
 * onCreate it registers a user-info observer, a custom-notification observer and a friend-data
 * observer, and onDestroy removes all three through the same method. Custom notifications are
 * acted on only between onResume and onStop.
 */
package com.lorrevo.beautylive.ui.activities.im;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.netease.nim.uikit.cache.FriendDataCache;
import com.netease.nim.uikit.cache.UserInformationDataCache;
import com.netease.nim.uikit.session.SessionCustomization;
import com.netease.nim.uikit.uinfo.UserInfoHelper;
import com.netease.nim.uikit.uinfo.UserInfoObservable;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.lorrevo.beautylive.R;
import com.lorrevo.beautylive.im.msg.IMHistory;

import unnamed.BaseSessionActivity;
import unnamed.CustomNotificationObserver;
import unnamed.FriendChangeObserver;
import unnamed.SessionFragment;
import unnamed.UserInfoChangeObserver;

/**
 * 点对点聊天界面
 */
public class P2PMessageActivity extends BaseSessionActivity implements View.OnClickListener {
    /**
     * True from onResume until onStop; incoming custom notifications are dropped while it is
     * false.
     */
    private boolean resumed = false;
    private TextView nickNameTv;
    private ImageView backButton;
    private IMHistory imHistory = null;

    /**
     * Both observers are built with this activity and live as long as it does, so the same
     * instances can be unregistered in onDestroy.
     */
    FriendDataCache.FriendDataChangedObserver friendDataChangedObserver = new FriendChangeObserver(this);

    Observer<CustomNotification> customNotificationObserver = new CustomNotificationObserver(this);

    @Override
    protected SessionFragment createFragment() {
        // Reuses the extras put in by launch (account, customization, optional anchor) and adds
        // the session type P2P before handing them to the fragment.
        Bundle extras = getIntent().getExtras();
        extras.putSerializable("type", SessionTypeEnum.P2P);
        SessionFragment fragment = new SessionFragment();
        fragment.setArguments(extras);
        fragment.setContainerId(R.id.message_fragment);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.nim_message_p2p_activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        updateTitle();
        // Paired with registerObservers(false) in onDestroy; a path that skips onDestroy would
        // leave the observers attached.
        registerObservers(true);
    }

    @Override
    protected void initViews() {
        nickNameTv = (TextView) findViewById(R.id.name_tv);
        backButton = (ImageView) findViewById(R.id.back_iv);
        backButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.back_iv) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        registerObservers(false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        resumed = true;
    }

    /**
     * ********************** 收消息，处理状态变化 ************************
     */


    @Override
    protected void onStop() {
        super.onStop();
        resumed = false;
    }

    /**
     * Content is parsed as a JSON object and its "id" field is read. For example, {"id":1} shows
     * the typing toast, and any other id echoes the raw content. Parse failures are caught and
     * ignored.
     */
    public void onCustomNotificationReceived(CustomNotification notification) {
        if (!resumed) {
            return;
        }

        String content = notification.getContent();
        try {
            JSONObject json = JSON.parseObject(content);
            int id = json.getIntValue("id");
            if (id == 1) {
                Toast.makeText(this, "对方正在输入...", Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(this, "command: " + content, Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {

        }
    }

    /**
     * The one flag drives all three observer services, so registering and removing stay
     * symmetrical.
     */
    private void registerObservers(boolean register) {
        if (register) {
            registerUserInfoObserver();
        } else {
            unregisterUserInfoObserver();
        }

        //自定义消息
        NIMClient.getService(MsgServiceObserve.class).observeCustomNotification(customNotificationObserver, register);

        //好友
        FriendDataCache.getInstance().registerFriendDataChangedObserver(friendDataChangedObserver, register);
    }

    /**
     * 用户资料变更观察者
     */
    private UserInfoObservable.UserInfoObserver userInfoObserver;

    private void registerUserInfoObserver() {
        // Created lazily and kept, so unregister removes the same object that was registered.
        if (userInfoObserver == null) {
            userInfoObserver = new UserInfoChangeObserver(this);
        }
        UserInfoHelper.registerObserver(userInfoObserver);
    }

    private void unregisterUserInfoObserver() {
        // Skips removal when no observer was ever registered.
        if (userInfoObserver != null) {
            UserInfoHelper.unregisterObserver(userInfoObserver);
        }
    }

    /**
     * These static accessors let code holding an activity reach its private title view, cached
     * record and title refresh.
     */
    public static TextView getNickNameTv(P2PMessageActivity p2PMessageActivity) {
        return p2PMessageActivity.nickNameTv;
    }

    public static IMHistory getImHistory(P2PMessageActivity p2PMessageActivity) {
        return p2PMessageActivity.imHistory;
    }

    public static void refreshTitle(P2PMessageActivity p2PMessageActivity) {
        p2PMessageActivity.updateTitle();
    }

    private void updateTitle() {
        // Looks up the cached record by the session account. When none exists, the title text is
        // left as it was.
        imHistory = UserInformationDataCache.getInstance().getIMComBination(account);
        if (imHistory != null) {
            nickNameTv.setText(imHistory.getNick_name());
        }
    }

    /**
     * 启动聊天窗口
     *
     * @param sessionId  对方的帐号
     */
    public static void launch(Context context, String sessionId, SessionCustomization customization, IMMessage anchor) {
        Intent intent = new Intent();
        // The "account", "customization" and "anchor" keys are what createFragment passes on; the
        // anchor is added only when non-null.
        intent.putExtra("account", sessionId);
        intent.putExtra("customization", customization);
        if(anchor != null) {
            intent.putExtra("anchor", anchor);
        }
        intent.setClass(context, P2PMessageActivity.class);
        // SINGLE_TOP reuses this activity if it is already at the top of the task instead of
        // stacking a second copy.
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }
}
