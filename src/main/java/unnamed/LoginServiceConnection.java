/*
 * Binds the login screen to the chat command service. Once connected, the binder is wrapped and
 * stored on LoginActivity, where LoginRequestCallback later sends its login command.
 */
package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.lorrevo.beautylive.ui.activities.login.LoginActivity;

public class LoginServiceConnection implements ServiceConnection {

    final LoginActivity activity;

    public LoginServiceConnection(LoginActivity activity) {
        this.activity = activity;
    }

    /**
     * A disconnect leaves the previously stored interface in place.
     */
    @Override
    public void onServiceDisconnected(ComponentName name) {

    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        LoginActivity.setLoadingManager(activity, AVChatCommandStub.asInterface(service));
    }
}
