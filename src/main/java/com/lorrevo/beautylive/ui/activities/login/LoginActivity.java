/*
 * Runs the login screen: username and password fields, a terms checkbox, a password visibility
 * toggle, and links to the agreement page and to password reset. On start it binds AVChatService
 * and, when a network is available, fetches a configuration. That configuration is cached to file
 * and later searched by function code for the agreement URL. Login posts the username and signed
 * password. A LoginRes response then logs in to the NIM SDK with the returned account id and
 * token, with LoginRequestCallback as the callback. Private state is exposed to other classes
 * through the static accessors at the end.
 */
package com.lorrevo.beautylive.ui.activities.login;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.lorrevo.beautylive.CommunityApplication;
import com.lorrevo.beautylive.R;
import com.lorrevo.beautylive.bg.servicies.AVChatService;
import com.lorrevo.beautylive.common.avtivities.BaseRequestActivity;
import com.lorrevo.beautylive.data.bean.ConfigurationBean;
import com.lorrevo.beautylive.data.bean.ConfigurationData;
import com.lorrevo.beautylive.data.bean.login.LoginRes;
import com.lorrevo.beautylive.ui.activities.common.WebViewActivity;
import com.lorrevo.beautylive.widget.QCSInputRelativeLayout;

import java.util.HashMap;
import java.util.Map;

import unnamed.DateTimePickerHelper;
import unnamed.FileObjectCache;
import unnamed.GsonRequest;
import unnamed.IAVChatCommandInterface;
import unnamed.LoginRequestCallback;
import unnamed.LoginServiceConnection;
import unnamed.NetworkUtils;
import unnamed.OnSizeChangedListener;
import unnamed.SignUtils;

public class LoginActivity extends BaseRequestActivity implements TextWatcher, CompoundButton.OnCheckedChangeListener
        , OnSizeChangedListener {

    @BindView(R.id.login_username)
    public EditText mUsernameText;

    @BindView(R.id.login_password)
    public EditText mPasswordText;

    @BindView(R.id.login_platform_hint)
    public TextView loginPlatformHint;

    @BindView(R.id.tv_display_password)
    public ImageView tvDisplayPassword;

    @BindView(R.id.login_checkbox_service)
    public CheckBox loginCheckboxService;

    @BindView(R.id.login)
    public Button login;

    @BindView(R.id.activity_login_rl)
    public QCSInputRelativeLayout activityLoginRl;

    /**
     * Set on each LoginRes success and read by other classes through getLoginResult. It is null
     * until the first login response.
     */
    private LoginRes loginResult;


    /**
     * Set and read only through the static setLoadingManager and getLoadingManager; this class
     * never uses it directly.
     */
    private IAVChatCommandInterface loadingManager;

    private boolean passwordHidden = true;


    /**
     * Created once per activity and passed to both bindService and unbindService, so the same
     * instance pairs the two calls.
     */
    private final ServiceConnection avChatConnection = new LoginServiceConnection(LoginActivity.this);

    @Override
    protected int getContentLayout() {
        return R.layout.activity_login;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Underlines the agreement link. setFlags replaces all of the paint's flags, so
        // anti-aliasing is switched back on right after.
        loginPlatformHint.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        loginPlatformHint.getPaint().setAntiAlias(true);

        mUsernameText.addTextChangedListener(this);
        mPasswordText.addTextChangedListener(this);

        loginCheckboxService.setOnCheckedChangeListener(this);
        tvDisplayPassword.setVisibility(View.GONE);
        // Login starts disabled; onTextChanged and onCheckedChanged enable it later.
        login.setEnabled(false);
        // The configuration is requested only when a network is available. Otherwise
        // findConfigurationBean relies on any copy cached earlier, or returns null.
        if (NetworkUtils.isNetworkAvailable(this)) {
            loadConfiguration();
        }

        activityLoginRl.setOnSizeChangedListenner(this);
    }

    @Override
    protected boolean swipebackable() {
        return false;
    }

    @Override
    protected boolean hasToolbar() {
        return false;
    }

    @Override
    protected void initViewEvents() {
        Intent intent = new Intent(this, AVChatService.class);
        // BIND_AUTO_CREATE starts the service if needed. The binding lasts until onDestroy unbinds
        // it.
        bindService(intent, avChatConnection, Context.BIND_AUTO_CREATE);
    }

    private void loadConfiguration() {
        GsonRequest<ConfigurationData> request = new GsonRequest<>(
                "/ba/const/configuration",
                null,
                ConfigurationData.class,
                LoginActivity.this
        );
        // onResponseSuccess recognises this response by its ConfigurationData type and writes it
        // to the file cache.
        request.setDataKey("");
        request.setJsonMode(false);
        addQCSGsonRequest2DefaultQueue(request);
        startDefaultQueueRequests(false);
    }

    @OnClick(R.id.login_platform_hint)
    public void onClickPlatform() {
        String url;
        // Uses the cached entry with function code L0001 when its H5 url is non-empty. Otherwise
        // the agreement URL is built from CommunityApplication.serverUrl.
        ConfigurationBean bean = findConfigurationBean("L0001");
        if (bean != null && !TextUtils.isEmpty(bean.getH5_url())) {
            url = bean.getH5_url();
        } else {
            url = CommunityApplication.serverUrl + "/html5/agreement";
        }
        WebViewActivity.start(LoginActivity.this, url, DateTimePickerHelper.getString(this, R.string.login_platform_hint));
    }

    @Override
    public void onResponseSuccess(Object response, boolean fromCache, Object tag, Object payload) {
        super.onResponseSuccess(response, fromCache, tag, payload);

        // Responses are told apart by type, not payload. A LoginRes triggers the NIM login; a
        // ConfigurationData is cached under the key that findConfigurationBean reads.
        if (response instanceof LoginRes) {
            loginResult = ((LoginRes) response);
            LoginInfo info = new LoginInfo(loginResult.getNetease_accid(), loginResult.getNetease_token(), "YOUR_NIM_APP_KEY");
            // The NIM login uses the account id and token returned by the server, not what the
            // user typed.
            NIMClient.getService(AuthService.class).login(info).setCallback(new LoginRequestCallback(this));
        }

        if (response instanceof ConfigurationData) {
            ConfigurationData data = (ConfigurationData) response;
            FileObjectCache.getInstance().writeObject("configuration", data);
        }
    }
    
    @Override
    public void onResponseFailure(VolleyError error, Object tag, Object payload) {
        super.onResponseFailure(error, tag, payload);
    }

    @Override
    public void onResponseCodeFailure(int code, String messageCn, String messageEn, Object tag, Object payload) {
        super.onResponseCodeFailure(code, messageCn, messageEn, tag, payload);
    }


    public static void start(Context context){
        context.startActivity(new Intent(context, LoginActivity.class));
    }

    private GsonRequest<LoginRes> buildLoginRequest(String mobile, String password) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("username", mobile);
        params.put("password", password);
        GsonRequest<LoginRes> request = new GsonRequest<>(
                "/ba/bauser/login", params, LoginRes.class, this
        );
        request.usePost();
        request.setJsonMode(false);
        request.resetDataKey();
        return request;
    }

    /**
     * Unlike loadConfiguration, this attaches a dialog loading manager and starts the queue with
     * true.
     */
    private void login2(String username, String password) {
        GsonRequest<LoginRes> request = buildLoginRequest(username, password);
        addQCSGsonRequest2DefaultQueue(request);
        setDefaultQueueDialogLoadingManager();
        startDefaultQueueRequests(true);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    @OnClick(R.id.login_logo_view)
    public void onClickLogo() {
    }

    @OnClick(R.id.login_forget_pass)
    public void onClickLoginForgetPass() {
        ForgetPasswordActivity.start(this);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (mUsernameText.getText().length() > 0) {
            // The toast fires on every edit while the username's first character is not 1. For
            // example, typing 2 and then 23 shows it twice. It does not block login.
            if (!mUsernameText.getText().toString().substring(0, 1).equals("1")) {
                toast(R.string.login_user_toast_hint);
            }
        }
        if (mPasswordText.getText().length() > 0) {
            tvDisplayPassword.setVisibility(View.VISIBLE);
        } else {
            tvDisplayPassword.setVisibility(View.GONE);
        }

        // Both fields need at least one character and the checkbox must be ticked. For example,
        // filled fields with an unticked box keep login disabled.
        if (mUsernameText.length() >= 1 && mPasswordText.length() >= 1) {
            if (loginCheckboxService.isChecked()) {
                login.setEnabled(true);
            } else {
                login.setEnabled(false);
            }
        } else {
            login.setEnabled(false);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @OnClick(R.id.tv_display_password)
    public void onClickHideDisplayPassword() {
        togglePasswordVisibility();
    }


    private void togglePasswordVisibility(){
        if(passwordHidden){
            tvDisplayPassword.setImageResource(R.drawable.show_pass_icon);
            mPasswordText.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        }else {
            tvDisplayPassword.setImageResource(R.drawable.hidd_pass_icon);
            mPasswordText.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
        passwordHidden = !passwordHidden;

        mPasswordText.postInvalidate();
        //Get the text and move the cursor to its end
        CharSequence text = mPasswordText.getText();
        // The cursor is moved to the end after the switch, for example to offset 6 for a
        // 6-character password.
        if (text instanceof Spannable) {
            Spannable spanText = (Spannable) text;
            Selection.setSelection(spanText, text.length());
        }
    }

    @OnClick(R.id.login)
    public void onClickLogin(){
        final String mobile = mUsernameText.getText().toString();
        if (TextUtils.isEmpty(mobile)) {
            mUsernameText.requestFocus();
            toast(R.string.login_username_hint);
            return;
        }

        final String password = mPasswordText.getText().toString();
        if (TextUtils.isEmpty(password)) {
            mPasswordText.requestFocus();
            toast(R.string.login_password_hint);
            return;
        }

        if (!loginCheckboxService.isChecked()) {
            toast(R.string.login_service_plat_hint);
            return;
        }
        // The empty checks above run on the raw text; only the signed password is passed to
        // login2.
        String md5Passowrd = SignUtils.signString(password);
        login2(mobile, md5Passowrd);
    }

    private ConfigurationBean findConfigurationBean(String func_code) {
        ConfigurationData data = (ConfigurationData) FileObjectCache.getInstance().readObject("configuration");
        if (data != null) {
            // Returns the first bean whose function code matches. It returns null when nothing is
            // cached or no code matches.
            for (ConfigurationBean bean : data.getData()) {
                if (func_code.equals(bean.getFunc_code())) {
                    return bean;
                }
            }
        }
        return null;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Ends the binding made in initViewEvents, giving one bind/unbind pair per activity
        // instance.
        unbindService(avChatConnection);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Ticking the box enables login even when a field is empty; onClickLogin's empty checks
        // still stop the request in that case. Unticking always disables it.
        if (isChecked) {
            login.setEnabled(true);
        } else {
            login.setEnabled(false);
        }
    }

    @Override
    public void onSizeChanged(boolean sizeChanged, int w, int h) {
        // A true flag shifts the layout's content with a top padding of -300; false restores zero
        // padding on all sides.
        if (sizeChanged) {
            activityLoginRl.setPadding(0, -300, 0, 0);
        } else {
            activityLoginRl.setPadding(0, 0, 0, 0);
        }
    }

    /**
     * These static accessors let other classes reach private fields. setLoadingManager returns its
     * argument so the call can be used inline.
     */
    public static IAVChatCommandInterface setLoadingManager(LoginActivity loginActivity, IAVChatCommandInterface loadingManager) {
        loginActivity.loadingManager = loadingManager;
        return loadingManager;
    }

    public static LoginRes getLoginResult(LoginActivity loginActivity) {
        return loginActivity.loginResult;
    }

    public static IAVChatCommandInterface getLoadingManager(LoginActivity loginActivity){
        return loginActivity.loadingManager;
    }

}
