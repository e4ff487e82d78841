/*
 * Binds the forget-password screen's views into a ForgetPasswordActivity. bind delegates to
 * bindViews, which creates the unbinder first. Then, for each of six layout ids, it fetches the
 * required view from source through the Finder and casts it into the matching public field of the
 * target. The three clickable views are also recorded on the unbinder and given click listeners
 * built from this binder and the target. Lookups run in a fixed order, and a missing or mistyped
 * view stops binding at that id, with the quoted description naming the field or method involved.
 */
package com.lorrevo.beautylive.ui.activities.login;

import android.view.View;

import butterknife.Unbinder;

import com.lorrevo.beautylive.R;

import unnamed.ForgetPasswordDisplayToggleListener;
import unnamed.ForgetPasswordRegisterListener;
import unnamed.ForgetPasswordUnbinder;
import unnamed.ForgetPasswordVerifyCodeListener;
import butterknife.internal.ViewBinder;
import butterknife.internal.Finder;

public class ForgetPasswordActivity$$ViewBinder<T extends ForgetPasswordActivity> implements ViewBinder<T> {
    @Override public Unbinder bind(final Finder finder, final T target, Object source) {
        return bindViews(finder, target, source);
    }

    /**
     * Protected factory, so a subclass binder can supply its own unbinder. bindViews calls it
     * before any lookup so the clickable views can be stored on it as they are found.
     */
    protected ForgetPasswordUnbinder<T> createUnbinder(final T target) {
        return new ForgetPasswordUnbinder<T>(target);
    }

    public Unbinder bindViews(final Finder finder, final T target, Object source) {
        final ForgetPasswordUnbinder<T> unbinder = createUnbinder(target);
        View view;
        view = finder.findRequiredView(source, R.id.forget_pass_phone_et, "field 'mMobileView'");
        target.mMobileView = finder.castView(view, R.id.forget_pass_phone_et, "field 'mMobileView'");
        view = finder.findRequiredView(source, R.id.forget_pass_verification_code_et, "field 'mCheckCodeView'");
        target.mCheckCodeView = finder.castView(view, R.id.forget_pass_verification_code_et, "field 'mCheckCodeView'");
        view = finder.findRequiredView(source, R.id.forget_pass_new_password, "field 'mPasswordView'");
        target.mPasswordView = finder.castView(view, R.id.forget_pass_new_password, "field 'mPasswordView'");
        // This view is both a field and a click target, so its description names both. The same
        // View reference is cast into the field, kept on the unbinder and given the listener.
        view = finder.findRequiredView(source, R.id.forget_pass_complete, "field 'mCheckCodeBtnView' and method 'onClickRegister'");
        target.mCheckCodeBtnView = finder.castView(view, R.id.forget_pass_complete, "field 'mCheckCodeBtnView'");
        unbinder.verifyCodeButton = view;
        view.setOnClickListener(new ForgetPasswordRegisterListener(this, target));
        view = finder.findRequiredView(source, R.id.forget_pass_ver_code_bt, "field 'mForgetPassRerCodebt' and method 'onClickVerifyCode'");
        target.mForgetPassRerCodebt = finder.castView(view, R.id.forget_pass_ver_code_bt, "field 'mForgetPassRerCodebt'");
        unbinder.resendCodeButton = view;
        view.setOnClickListener(new ForgetPasswordVerifyCodeListener(this, target));
        view = finder.findRequiredView(source, R.id.forget_pass_new_password_iv, "field 'tvDisplayPassword' and method 'onClickHideDisplayPassword'");
        target.tvDisplayPassword = finder.castView(view, R.id.forget_pass_new_password_iv, "field 'tvDisplayPassword'");
        unbinder.displayToggleView = view;
        view.setOnClickListener(new ForgetPasswordDisplayToggleListener(this, target));
        return unbinder;
    }
}
