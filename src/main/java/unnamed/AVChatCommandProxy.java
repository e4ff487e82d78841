/*
 * Client side of the command interface: register2 and unregister2 send a callback's binder to the
 * remote object, and sendCommand sends an AVCommand, each as a blocking Binder transaction. Codes
 * 1 to 3 and the interface token here must match AVChatCommandStub.onTransact, which turns the
 * received binder back into an IAVChatCallback through AVChatCallbackStub.asInterface.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.lorrevo.beautylive.video.AVCommand;

class AVChatCommandProxy implements IAVChatCommandInterface {

    private IBinder remote;

    AVChatCommandProxy(final IBinder remote) {
        this.remote = remote;
    }

    @Override
    public void register2(final IAVChatCallback callback) throws RemoteException {
        final Parcel parcel = Parcel.obtain();
        final Parcel reply = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("com.lorrevo.beautylive.video.IAVChatCommandInterface");
            // Only the callback's binder crosses the process boundary; a null callback is sent as
            // a null binder, and the stub then passes a null callback on.
            parcel.writeStrongBinder(callback != null ? callback.asBinder() : null);
            // Code 1 reaches the stub's register2 branch; the reply carries nothing beyond the
            // exception status.
            remote.transact(1, parcel, reply, 0);
            reply.readException();
        }
        finally {
            reply.recycle();
            parcel.recycle();
        }
    }

    @Override
    public void unregister2(final IAVChatCallback callback) throws RemoteException {
        final Parcel parcel = Parcel.obtain();
        final Parcel reply = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("com.lorrevo.beautylive.video.IAVChatCommandInterface");
            parcel.writeStrongBinder(callback != null ? callback.asBinder() : null);
            // Code 2 reaches the stub's unregister2 branch.
            remote.transact(2, parcel, reply, 0);
            reply.readException();
        }
        finally {
            reply.recycle();
            parcel.recycle();
        }
    }

    @Override
    public void sendCommand(final AVCommand command) throws RemoteException {
        final Parcel parcel = Parcel.obtain();
        final Parcel reply = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("com.lorrevo.beautylive.video.IAVChatCommandInterface");
            // The presence flag, then the command, in the order the stub reads them.
            if (command != null) {
                parcel.writeInt(1);
                command.writeToParcel(parcel, 0);
            }
            else {
                parcel.writeInt(0);
            }
            remote.transact(3, parcel, reply, 0);
            reply.readException();
            // A non-zero flag means the stub wrote the command back, and its fields are read into
            // the caller's own object.
            if (0 != reply.readInt()) {
                command.readFromParcel(reply);
            }
        }
        finally {
            reply.recycle();
            parcel.recycle();
        }
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
