/*
 * Drives the resend-code button on the password reset screen through a sixty-second countdown,
 * relabelling it on each tick and restoring it when time runs out.
 */
package unnamed;

import android.os.CountDownTimer;

import com.lorrevo.beautylive.R;
import com.lorrevo.beautylive.ui.activities.login.ForgetPasswordActivity;

public class ForgetPasswordCountDownTimer extends CountDownTimer {

    final ForgetPasswordActivity activity;

    public ForgetPasswordCountDownTimer(ForgetPasswordActivity activity) {
        // 60000 ms in total with a 1000 ms interval, so there is about one tick per second.
        super(60000, 1000);
        this.activity = activity;
    }

    @Override
    public void onFinish() {
        activity.mForgetPassRerCodebt.setText("重新获取");
        activity.mForgetPassRerCodebt.setEnabled(true);
        activity.mForgetPassRerCodebt.setBackgroundResource(R.drawable.forget_password_click_btn);
        // Passes control back to the activity once the button is usable again.
        ForgetPasswordActivity.countDownFinished(activity);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division truncates: 59400 ms left shows as 59.
        activity.mForgetPassRerCodebt.setText(String.format("%d秒重发", millisUntilFinished / 1000));
        activity.mForgetPassRerCodebt.setBackgroundResource(R.drawable.forget_password_no_click_btn);
    }
}
