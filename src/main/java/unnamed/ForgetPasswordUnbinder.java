/*
 * Releases the password reset screen's view references and click listeners when bindings are torn
 * down. The three public view fields must be assigned before unbind is called, because clearViews
 * dereferences each of them.
 */
package unnamed;

import android.view.View;

import butterknife.Unbinder;

import com.lorrevo.beautylive.ui.activities.login.ForgetPasswordActivity;

public class ForgetPasswordUnbinder<T extends ForgetPasswordActivity> implements Unbinder {

    private T target;

    public View verifyCodeButton;
    public View resendCodeButton;
    public View displayToggleView;

    public ForgetPasswordUnbinder(T target) {
        this.target = target;
    }

    protected void clearViews(T activity) {
        activity.mMobileView = null;
        activity.mCheckCodeView = null;
        activity.mPasswordView = null;
        // Removes the click listener from the view before the activity drops its reference to that
        // view.
        this.verifyCodeButton.setOnClickListener(null);
        activity.mCheckCodeBtnView = null;
        this.resendCodeButton.setOnClickListener(null);
        activity.mForgetPassRerCodebt = null;
        this.displayToggleView.setOnClickListener(null);
        activity.tvDisplayPassword = null;
    }

    @Override
    public final void unbind() {
        // The target doubles as the bound flag, so a second unbind fails here with
        // IllegalStateException.
        if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
        this.clearViews(this.target);
        this.target = null;
    }
}
