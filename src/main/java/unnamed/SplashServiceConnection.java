/*
 * Binds the splash screen to the chat command service. Once connected, the binder is wrapped and
 * stored on SplashActivity through setChatService.
 */
package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.lorrevo.beautylive.ui.activities.SplashActivity;

public class SplashServiceConnection implements ServiceConnection {

    final SplashActivity activity;

    public SplashServiceConnection(SplashActivity activity) {
        this.activity = activity;
    }

    /**
     * A disconnect leaves the previously stored interface untouched.
     */
    @Override
    public void onServiceDisconnected(ComponentName name) {

    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        SplashActivity.setChatService(activity, AVChatCommandStub.asInterface(service));
    }
}
