/*
 * Service connection for the settings screen's audio/video chat service. On connect, the binder is
 * wrapped with AVChatCommandStub.asInterface and stored on the activity, and the activity's
 * callback is registered with the service. A RemoteException during registration is only logged,
 * and a disconnect changes nothing.
 */
package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;

import com.lorrevo.beautylive.ui.activities.MySettingActivity;

public class MySettingServiceConnection implements ServiceConnection {
    final MySettingActivity activity;

    public MySettingServiceConnection(MySettingActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onServiceConnected(ComponentName componentname, IBinder ibinder) {
        // Stored first, because the next line reads the service back from the activity in order to
        // register on it.
        MySettingActivity.setAvChatService(activity, AVChatCommandStub.asInterface(ibinder));
        try {
            MySettingActivity.getAvChatService(activity).register2(MySettingActivity.getAvChatCallback(activity));
        } catch (RemoteException e) {
            Logger.debugTagged("MySettingActivity", e.toString());
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName componentname) {/*do nothing*/ }
}
