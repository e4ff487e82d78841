/*
 * Runs the password-reset screen: the user enters a mobile number, requests a verification code,
 * then submits the code with a new password. Edits in all three fields go through onTextChanged,
 * which shows the visibility toggle, enables the submit button and, unless a countdown is active,
 * restyles the send-code button. Each click validates input, builds a POST request and queues it
 * under a tag. onResponseSuccess matches the payload against those tags to either start the resend
 * countdown or toast and finish. A non-null countDownTimer marks a running countdown, and
 * countDownFinished clears it.
 */
package com.lorrevo.beautylive.ui.activities.login;

import android.app.Activity;
import android.content.Intent;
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.volley.Request;
import com.lorrevo.beautylive.R;
import com.lorrevo.beautylive.common.avtivities.BaseRequestActivity;
import com.lorrevo.beautylive.data.bean.ResultCode;
import com.lorrevo.beautylive.data.bean.login.RegisterCheckCodeRes;

import java.util.HashMap;
import java.util.Map;

import unnamed.ForgetPasswordCountDownTimer;
import unnamed.GsonRequest;
import unnamed.LoadingMode;
import unnamed.SignUtils;

/**
 * 找回密码页面
 */
public class ForgetPasswordActivity extends BaseRequestActivity implements TextWatcher {

    /**
     * Queue tag for the send-code request. onResponseSuccess compares the returned payload against
     * it, so both uses must stay the same string.
     */
    private static final String KEY_REGISTER_VERIFY_CODE = "check_code";

    /**
     * Queue tag for the reset-password request, matched the same way in onResponseSuccess.
     */
    private static final String KEY_REGISTER = "register";

    @BindView(R.id.forget_pass_phone_et)
    public EditText mMobileView;

    @BindView(R.id.forget_pass_verification_code_et)
    public EditText mCheckCodeView;

    @BindView(R.id.forget_pass_new_password)
    public EditText mPasswordView;

    @BindView(R.id.forget_pass_complete)
    public Button mCheckCodeBtnView;

    @BindView(R.id.forget_pass_ver_code_bt)
    public TextView mForgetPassRerCodebt;

    /**
     * Non-null only between startCountDown and either cancelCountDown or countDownFinished.
     * onTextChanged reads it to decide whether to restyle the send-code button.
     */
    private ForgetPasswordCountDownTimer countDownTimer;

    @BindView(R.id.forget_pass_new_password_iv)
    public ImageView tvDisplayPassword;

    /**
     * Starts true to match the initially masked password field; togglePasswordVisibility flips it
     * after each switch.
     */
    private boolean passwordHidden = true;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_forget_password;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mMobileView.addTextChangedListener(this);
        mCheckCodeView.addTextChangedListener(this);
        mPasswordView.addTextChangedListener(this);
        // Submit starts disabled and the toggle icon hidden because nothing has been typed yet;
        // onTextChanged updates both later. updateVerifyCodeButton runs once here since no text
        // change has fired, which leaves the send-code button disabled for the empty number.
        mCheckCodeBtnView.setEnabled(false);
        tvDisplayPassword.setVisibility(View.GONE);
        updateVerifyCodeButton();
    }

    @Override
    protected void initViewEvents() {
        setTitle(R.string.login_forget_pass);
    }

    private GsonRequest<RegisterCheckCodeRes> buildSendCodeRequest(String mobile) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("type", "2");
        params.put("mobile", mobile);
        GsonRequest<RegisterCheckCodeRes> request = new GsonRequest<RegisterCheckCodeRes>(
                "/ba/bauser/send_verify_code", params, RegisterCheckCodeRes.class, this
        );
        request.setHttpMethod(Request.Method.POST);
        return request;
    }

    private GsonRequest<ResultCode> buildResetPasswordRequest(String mobile, String checkCode, String signedPassword) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("username", mobile);
        // The password passed in is already the output of SignUtils.signString, not the typed
        // text.
        params.put("password", signedPassword);
        params.put("code", checkCode);
        GsonRequest<ResultCode> request = new GsonRequest<ResultCode>(
                "/ba/bauser/reset_password", params, ResultCode.class, this
        );
        request.setHttpMethod(Request.Method.POST);
        return request;
    }

    @OnClick(R.id.forget_pass_ver_code_bt)
    public void onClickVerifyCode() {
        final String mobile = mMobileView.getText().toString();
        // Only an empty number is rejected; any non-empty text is sent as typed.
        if (TextUtils.isEmpty(mobile)) {
            toast("请输入手机号");
            mMobileView.requestFocus();
            return;
        }

        GsonRequest<RegisterCheckCodeRes> request = buildSendCodeRequest(mobile);
        // Queued under KEY_REGISTER_VERIFY_CODE so onResponseSuccess can recognise the reply by
        // payload. Only that tag's queue is started.
        addQCSGsonRequest2QueueByTag(request, KEY_REGISTER_VERIFY_CODE, LoadingMode.DIALOGTOAST);
        startQueueRequests(true, KEY_REGISTER_VERIFY_CODE);
    }

    @OnClick(R.id.forget_pass_complete)
    public void onClickRegister() {
        final String mobile = mMobileView.getText().toString();
        if (TextUtils.isEmpty(mobile)) {
            toast("请输入手机号");
            mMobileView.requestFocus();
            return;
        }
        final String checkCode = mCheckCodeView.getText().toString();
        if (TextUtils.isEmpty(checkCode)) {
            toast("请输入验证码");
            mCheckCodeView.requestFocus();
            return;
        }
        final String newPassword = mPasswordView.getText().toString();
        if (TextUtils.isEmpty(newPassword)) {
            toast("请输入新密码");
            mPasswordView.requestFocus();
            return;
        }
        // Signing happens only after all three fields pass the empty checks, and only the signed
        // form goes into the request.
        String md5Passowrd = SignUtils.signString(newPassword);

        hideSoftInputFromWindow(mMobileView.getWindowToken());

        GsonRequest<ResultCode> request = buildResetPasswordRequest(mobile, checkCode, md5Passowrd);
        addQCSGsonRequest2QueueByTag(request, KEY_REGISTER, LoadingMode.DIALOGTOAST);
        startQueueRequests(true, KEY_REGISTER);
    }

    @Override
    public void onResponseSuccess(Object response, boolean fromCache, Object tag, Object payload) {
        super.onResponseSuccess(response, fromCache, tag, payload);

        // A payload equal to the send-code tag starts the resend countdown; one equal to the reset
        // tag shows a toast and closes the screen. Any other payload is handled only by the
        // base-class call above.
        if (KEY_REGISTER_VERIFY_CODE.equals(payload)) {
            startCountDown();
        } else if (KEY_REGISTER.equals(payload)) {
            toast(R.string.forget_pass_toast);
            finish();
        }
    }

    private void startCountDown() {
        // Any earlier timer is cancelled first, so two countdowns never run at once and the field
        // never loses a running timer.
        cancelCountDown();

        // Text edits skip updateVerifyCodeButton while a timer is set, so this button stays
        // disabled mid-countdown.
        mForgetPassRerCodebt.setEnabled(false);
        countDownTimer = new ForgetPasswordCountDownTimer(this);
        countDownTimer.start();
    }

    @Override
    protected void onDestroy() {
        // A running timer is cancelled and the field cleared before the activity itself is
        // destroyed.
        cancelCountDown();
        super.onDestroy();
    }

    /**
     * Called by the timer when the countdown ends, so text edits update the button again.
     */
    public static void countDownFinished(ForgetPasswordActivity activity) {
        activity.countDownTimer = null;
    }

    private void cancelCountDown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The toggle icon is shown only while the password field has text, so clearing the field
        // hides it again.
        if (mPasswordView.getText().length() > 0) {
            tvDisplayPassword.setVisibility(View.VISIBLE);
        } else {
            tvDisplayPassword.setVisibility(View.GONE);
        }
        // The password length decides this. With 4 characters the button stays disabled; the fifth
        // character enables it.
        if (mMobileView.length() >= 0 && mCheckCodeView.length() >= 0 && mPasswordView.length() >= 5) {
            mCheckCodeBtnView.setEnabled(true);
        } else {
            mCheckCodeBtnView.setEnabled(false);
        }
        // While a countdown runs, the send-code button keeps the state startCountDown gave it,
        // even if the number changes.
        if (countDownTimer == null) {
            updateVerifyCodeButton();
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, ForgetPasswordActivity.class));
    }

    private void updateVerifyCodeButton() {
        // An empty number gives text_third text, the inactive background and a disabled button.
        // One or more characters give bg_green text, the active background and an enabled button.
        if (mMobileView.getText().length() < 1) {
            mForgetPassRerCodebt.setTextColor(getResources().getColor(R.color.text_third));
            // 重新设置按钮背景图片
            mForgetPassRerCodebt.setBackgroundResource(R.drawable.forget_password_no_click_btn);
            mForgetPassRerCodebt.setEnabled(false);
        } else {
            mForgetPassRerCodebt.setTextColor(getResources().getColor(R.color.bg_green));
            mForgetPassRerCodebt.setBackgroundResource(R.drawable.forget_password_click_btn);
            mForgetPassRerCodebt.setEnabled(true);
        }
    }

    @OnClick(R.id.forget_pass_new_password_iv)
    public void onClickHideDisplayPassword(){
        togglePasswordVisibility();
    }

    private void togglePasswordVisibility(){
        if(passwordHidden){
            tvDisplayPassword.setImageResource(R.drawable.show_pass_icon);
            // When hidden, HideReturnsTransformationMethod shows the characters; when visible,
            // PasswordTransformationMethod masks them again. The icon is swapped to match.
            mPasswordView.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        }else {
            tvDisplayPassword.setImageResource(R.drawable.hidd_pass_icon);
            mPasswordView.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
        passwordHidden = !passwordHidden;

        mPasswordView.postInvalidate();
        //Get the text and move the cursor to its end
        CharSequence text = mPasswordView.getText();
        // Setting the selection to text.length() puts the cursor after the last character, for
        // example at offset 8 for an 8-character password.
        if (text instanceof Spannable) {
            Spannable spanText = (Spannable) text;
            Selection.setSelection(spanText, text.length());
        }
    }

}
