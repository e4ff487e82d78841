/*
 * Binds the calling activity to a remote chat command service: on connection it wraps the binder
 * in the stub interface, stores that interface on the activity, then registers the activity's
 * callback with it.
 */
package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;

import com.lorrevo.beautylive.ui.activities.video.CallingActivity;

public class CallingServiceConnection implements ServiceConnection {
    final CallingActivity activity;

    public CallingServiceConnection(CallingActivity theActivity) {
        activity = theActivity;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        // The interface must be stored first, because the next line reads it back through
        // getService.
        CallingActivity.setService(activity, AVChatCommandStub.asInterface(service));
        try {
            CallingActivity.getService(activity).register2(CallingActivity.getCallback(activity));
        } catch (RemoteException e) {
            Logger.info(e.toString());
        }
    }

    /**
     * Disconnection leaves the stored service reference as it was.
     */
    @Override
    public void onServiceDisconnected(ComponentName name) {
    }
}
