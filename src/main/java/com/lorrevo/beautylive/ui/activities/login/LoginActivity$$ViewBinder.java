/*
 * Binds the login screen's views into a LoginActivity. bind delegates to bindViews, which creates
 * the unbinder and then fetches the required view for each layout id from source through the
 * Finder. Views backing fields are cast into the target's public fields. Clickable views are also
 * stored on the unbinder and given a listener built from this binder and the target. The logo and
 * forget-password views have no field and are only stored and wired for clicks. Lookups run in a
 * fixed order, and a missing required view stops binding at that id.
 */
package com.lorrevo.beautylive.ui.activities.login;

import android.view.View;

import butterknife.Unbinder;

import com.lorrevo.beautylive.R;

import unnamed.LoginButtonListener;
import unnamed.LoginDisplayToggleListener;
import unnamed.LoginForgetPassListener;
import unnamed.LoginLogoListener;
import unnamed.LoginPlatformListener;
import unnamed.LoginUnbinder;
import butterknife.internal.ViewBinder;
import butterknife.internal.Finder;

public class LoginActivity$$ViewBinder<T extends LoginActivity> implements ViewBinder<T> {
    @Override public Unbinder bind(final Finder finder, final T target, Object source) {
        return bindViews(finder, target, source);
    }

    /**
     * Overridable factory for the unbinder. It is called before any view lookup so clickable views
     * can be recorded on it.
     */
    protected LoginUnbinder<T> createUnbinder(final T target) {
        return new LoginUnbinder<T>(target);
    }

    public Unbinder bindViews(final Finder finder, final T target, Object source) {
        final LoginUnbinder<T> unbinder = createUnbinder(target);
        View view;
        view = finder.findRequiredView(source, R.id.login_username, "field 'mUsernameText'");
        target.mUsernameText = finder.castView(view, R.id.login_username, "field 'mUsernameText'");
        view = finder.findRequiredView(source, R.id.login_password, "field 'mPasswordText'");
        target.mPasswordText = finder.castView(view, R.id.login_password, "field 'mPasswordText'");
        view = finder.findRequiredView(source, R.id.login_platform_hint, "field 'loginPlatformHint' and method 'onClickPlatform'");
        target.loginPlatformHint = finder.castView(view, R.id.login_platform_hint, "field 'loginPlatformHint'");
        unbinder.platformView = view;
        view.setOnClickListener(new LoginPlatformListener(this, target));
        view = finder.findRequiredView(source, R.id.tv_display_password, "field 'tvDisplayPassword' and method 'onClickHideDisplayPassword'");
        target.tvDisplayPassword = finder.castView(view, R.id.tv_display_password, "field 'tvDisplayPassword'");
        unbinder.displayPasswordView = view;
        view.setOnClickListener(new LoginDisplayToggleListener(this, target));
        view = finder.findRequiredView(source, R.id.login_checkbox_service, "field 'loginCheckboxService'");
        target.loginCheckboxService = finder.castView(view, R.id.login_checkbox_service, "field 'loginCheckboxService'");
        view = finder.findRequiredView(source, R.id.login, "field 'login' and method 'onClickLogin'");
        target.login = finder.castView(view, R.id.login, "field 'login'");
        unbinder.loginButtonView = view;
        view.setOnClickListener(new LoginButtonListener(this, target));
        view = finder.findRequiredView(source, R.id.activity_login_rl, "field 'activityLoginRl'");
        target.activityLoginRl = finder.castView(view, R.id.activity_login_rl, "field 'activityLoginRl'");
        // There is no castView here because the description names only a method. The view is kept
        // on the unbinder and wired to a listener without being assigned to a target field.
        view = finder.findRequiredView(source, R.id.login_logo_view, "method 'onClickLogo'");
        unbinder.logoView = view;
        view.setOnClickListener(new LoginLogoListener(this, target));
        view = finder.findRequiredView(source, R.id.login_forget_pass, "method 'onClickLoginForgetPass'");
        unbinder.forgetPassView = view;
        view.setOnClickListener(new LoginForgetPassListener(this, target));
        return unbinder;
    }
}
