/*
 * Binds the video activity to a remote chat command service: on connection it wraps the binder in
 * the stub interface, stores it on the activity, then registers the activity's chat listener with
 * it.
 */
package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;

import com.lorrevo.beautylive.ui.activities.video.VideoActivity;

public class VideoServiceConnection implements ServiceConnection {
    final VideoActivity activity;

    public VideoServiceConnection(VideoActivity theActivity) {
        activity = theActivity;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        // The interface must be stored first, because the next line reads it back through
        // getAvChatService.
        VideoActivity.setAvChatService(activity, AVChatCommandStub.asInterface(service));
        try {
            VideoActivity.getAvChatService(activity).register2(VideoActivity.getAvChatListener(activity));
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
