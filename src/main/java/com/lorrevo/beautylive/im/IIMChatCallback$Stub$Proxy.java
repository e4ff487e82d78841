/*
 * Client side of the chat callback binder interface. onIMEvent writes the interface token, a
 * presence flag and the event, then waits for the remote reply. If the reply carries the event
 * back, it is read into the caller's own object, so the event works as an in-out parameter.
 */
package com.lorrevo.beautylive.im;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

class IIMChatCallback$Stub$Proxy implements IIMChatCallback {
    private IBinder mRemote;

    IIMChatCallback$Stub$Proxy(IBinder remote) {
        mRemote = remote;
    }

    @Override
    public IBinder asBinder() {
        return mRemote;
    }

    public String getInterfaceDescriptor() {
        return "com.lorrevo.beautylive.im.IIMChatCallback";
    }

    @Override
    public void onIMEvent(IMEvent event) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.lorrevo.beautylive.im.IIMChatCallback");
            if (event != null) {
                data.writeInt(1);
                event.writeToParcel(data, 0);
            } else {
                data.writeInt(0);
            }
            this.mRemote.transact(IIMChatCallback$Stub.TRANSACTION_onIMEvent, data, reply, 0);
            reply.readException();
            if (0 != reply.readInt()) {
                event.readFromParcel(reply);
            }
        } finally {
            // Both parcels are recycled even when transact or readException throws.
            reply.recycle();
            data.recycle();
        }
    }
}
