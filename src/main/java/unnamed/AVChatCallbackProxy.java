/*
 * Client side of a Binder callback interface: each call packs its event into a Parcel, sends it to
 * the remote object and blocks until the reply arrives. The interface token, the transaction codes
 * and the presence flag before each event must match what AVChatCallbackStub.onTransact reads,
 * because both sides agree on them only through these literals.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.lorrevo.beautylive.video.AVEvent;
import com.lorrevo.beautylive.video.StatusEvent;

class AVChatCallbackProxy implements IAVChatCallback {

    private IBinder remote;

    AVChatCallbackProxy(final IBinder remote) {
        this.remote = remote;
    }

    @Override
    public void onAVEvent(final AVEvent event) throws RemoteException {
        final Parcel data = Parcel.obtain();
        final Parcel reply = Parcel.obtain();
        try {
            // The receiving stub checks this token with enforceInterface before it reads any
            // argument.
            data.writeInterfaceToken("com.lorrevo.beautylive.video.IAVChatCallback");
            if (event != null) {
                // 1 means an event follows; the stub reads this flag first and only then unparcels
                // an AVEvent.
                data.writeInt(1);
                event.writeToParcel(data, 0);
            }
            else {
                data.writeInt(0);
            }
            // Code 1 selects the stub's AVEvent branch, and flags 0 makes this a two-way call that
            // waits for the reply.
            remote.transact(1, data, reply, 0);
            // Rethrows an exception that the remote side wrote into the reply, before any reply
            // data is read.
            reply.readException();
            if (0 != reply.readInt()) {
                event.readFromParcel(reply);
            }
        }
        finally {
            // Both parcels are returned to the pool even when transact or readException throws.
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public void onStatusEvent(final StatusEvent event) throws RemoteException {
        final Parcel data = Parcel.obtain();
        final Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.lorrevo.beautylive.video.IAVChatCallback");
            if (event != null) {
                data.writeInt(1);
                event.writeToParcel(data, 0);
            }
            else {
                data.writeInt(0);
            }
            // Code 2 selects the stub's StatusEvent branch.
            remote.transact(2, data, reply, 0);
            reply.readException();
            if (0 != reply.readInt()) {
                event.readFromParcel(reply);
            }
        }
        finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
