/*
 * Binder interface for delivering AVEvent and StatusEvent values, implemented by
 * AVChatCallbackStub and AVChatCallbackProxy.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.lorrevo.beautylive.video.AVEvent;
import com.lorrevo.beautylive.video.StatusEvent;

public interface IAVChatCallback extends IInterface {

    void onAVEvent(AVEvent onAVEvent) throws RemoteException;

    void onStatusEvent(StatusEvent StatusType) throws RemoteException;
}
