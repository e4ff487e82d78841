/*
 * Posted to the main thread after a successful login. It opens the home screen, then finishes the
 * login screen so it leaves the back stack.
 */
package unnamed;

import com.lorrevo.beautylive.ui.activities.main.HomeActivity;

class LoginSuccessRunnable implements Runnable {

    final LoginRequestCallback loginCallback;

    LoginSuccessRunnable(LoginRequestCallback loginCallback) {
        this.loginCallback = loginCallback;
    }

    @Override
    public void run() {
        HomeActivity.start(loginCallback.activity);
        loginCallback.activity.finish();
    }
}
