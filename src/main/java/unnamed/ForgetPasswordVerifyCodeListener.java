/*
 * Debounced click handler that routes taps on the verify-code view of the password reset screen to
 * the activity.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.lorrevo.beautylive.ui.activities.login.ForgetPasswordActivity;
import com.lorrevo.beautylive.ui.activities.login.ForgetPasswordActivity$$ViewBinder;

public class ForgetPasswordVerifyCodeListener extends DebouncingOnClickListener {

    final ForgetPasswordActivity$$ViewBinder binder;
    final ForgetPasswordActivity activity;

    public ForgetPasswordVerifyCodeListener(ForgetPasswordActivity$$ViewBinder binder, ForgetPasswordActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    /**
     * Called once per debounced click. All work happens in onClickVerifyCode, and this class keeps
     * no state beyond its two references.
     */
    @Override
    public void doClick(View view) {
        this.activity.onClickVerifyCode();
    }
}
