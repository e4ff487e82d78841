/*
 * Debounced click handler that passes a tap on the login button to LoginActivity.onClickLogin.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.lorrevo.beautylive.ui.activities.login.LoginActivity;
import com.lorrevo.beautylive.ui.activities.login.LoginActivity$$ViewBinder;

public class LoginButtonListener extends DebouncingOnClickListener {

    final LoginActivity$$ViewBinder binder;
    final LoginActivity activity;

    public LoginButtonListener(LoginActivity$$ViewBinder binder, LoginActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    /**
     * The base class filters repeat taps, and the view argument goes unused.
     */
    @Override
    public void doClick(View view) {
        this.activity.onClickLogin();
    }
}
