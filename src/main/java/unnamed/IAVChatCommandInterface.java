/*
 * Binder interface for registering and unregistering an IAVChatCallback and for sending AVCommand
 * values, implemented by AVChatCommandStub and AVChatCommandProxy.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.lorrevo.beautylive.video.AVCommand;

public interface IAVChatCommandInterface extends IInterface {

    void register2(IAVChatCallback callback) throws RemoteException;

    void unregister2(IAVChatCallback callback) throws RemoteException;

    void sendCommand(AVCommand command) throws RemoteException;
}
