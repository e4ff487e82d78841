/*
 * Receiving side of the command interface: a subclass supplies register2, unregister2 and
 * sendCommand, and onTransact decodes transactions 1 to 3 from AVChatCommandProxy into those
 * calls. Callback binders arriving with register and unregister calls are wrapped through
 * AVChatCallbackStub.asInterface, so the implementation can call back into the sender whether it
 * is local or in another process.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.lorrevo.beautylive.video.AVCommand;

public abstract class AVChatCommandStub extends Binder implements IAVChatCommandInterface {
    private static final String DESCRIPTOR = "com.lorrevo.beautylive.video.IAVChatCommandInterface";

    public AVChatCommandStub() {
        // Lets asInterface below hand this object directly to callers in the same process.
        attachInterface(this, DESCRIPTOR);
    }

    public static IAVChatCommandInterface asInterface(IBinder avChatCommand) {
        if (avChatCommand == null) {
            return null;
        }
        // Same lookup as the callback stub: the local object when present, else a new proxy on
        // each call.
        IInterface iin = avChatCommand.queryLocalInterface(DESCRIPTOR);
        if (((iin != null) && (iin instanceof IAVChatCommandInterface))) {
            return ((IAVChatCommandInterface) iin);
        }
        return new AVChatCommandProxy(avChatCommand);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public boolean onTransact(final int code, final Parcel data, final Parcel reply, final int flags) throws RemoteException {
        boolean flag = false;
        switch (code) {
            // Answers the framework's descriptor query with this interface's name.
            case IBinder.INTERFACE_TRANSACTION:
                reply.writeString(DESCRIPTOR);
                flag = true;
                break;
            case 1:
                data.enforceInterface(DESCRIPTOR);
                // asInterface returns null for a null binder, so register2 may receive null.
                final IAVChatCallback callback = AVChatCallbackStub.asInterface(data.readStrongBinder());
                register2(callback);
                reply.writeNoException();
                flag = true;
                break;
            case 2:
                data.enforceInterface(DESCRIPTOR);
                final IAVChatCallback callback2 = AVChatCallbackStub.asInterface(data.readStrongBinder());
                unregister2(callback2);
                reply.writeNoException();
                flag = true;
                break;
            case 3:
                data.enforceInterface(DESCRIPTOR);
                final AVCommand command;
                // A zero flag passes a null command to sendCommand.
                if (0 != data.readInt()) {
                    command = AVCommand.CREATOR.createFromParcel(data);
                }
                else {
                    command = null;
                }
                sendCommand(command);
                reply.writeNoException();
                // The command is written back after sendCommand, so changes the implementation
                // made to it reach the proxy, which reads them into the caller's object.
                if (command != null) {
                    reply.writeInt(1);
                    command.writeToParcel(reply, 1);
                }
                else {
                    reply.writeInt(0);
                }
                flag = true;
                break;
        }
        // Other codes fall through to Binder's default handling.
        return flag ? true : super.onTransact(code, data, reply, flags);
    }

}
