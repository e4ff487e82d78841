/*
 * Clears the login screen's bound views and detaches click listeners from its five stored views
 * when bindings are released. Unbinding works once and throws if repeated.
 */
package unnamed;

import android.view.View;

import butterknife.Unbinder;

import com.lorrevo.beautylive.ui.activities.login.LoginActivity;

public class LoginUnbinder<T extends LoginActivity> implements Unbinder {
    private T target;

    /**
     * All five view fields must be set before unbind, because clearViews calls setOnClickListener
     * on each of them.
     */
    public View platformView;
    public View displayPasswordView;
    public View loginButtonView;
    public View forgetPassView;
    public View logoView;

    public LoginUnbinder(T target) {
        this.target = target;
    }

    protected void clearViews(T activity) {
        activity.mUsernameText = null;
        activity.mPasswordText = null;
        this.platformView.setOnClickListener(null);
        activity.loginPlatformHint = null;
        this.displayPasswordView.setOnClickListener(null);
        activity.tvDisplayPassword = null;
        activity.loginCheckboxService = null;
        this.loginButtonView.setOnClickListener(null);
        activity.login = null;
        activity.activityLoginRl = null;
        this.forgetPassView.setOnClickListener(null);
        this.logoView.setOnClickListener(null);
    }

    @Override
    public final void unbind() {
        // A null target means the bindings are already released, so a second call fails fast.
        if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
        this.clearViews(this.target);
        this.target = null;
    }
}
