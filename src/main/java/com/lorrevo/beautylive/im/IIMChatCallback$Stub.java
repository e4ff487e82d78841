/*
 * Server side of the chat callback binder interface. A subclass supplies onIMEvent; onTransact
 * decodes the incoming call, runs it, and writes the possibly changed event back so the proxy can
 * copy it into the caller's object.
 */
package com.lorrevo.beautylive.im;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

public abstract class IIMChatCallback$Stub extends Binder implements IIMChatCallback {
    private static final String DESCRIPTOR = "com.lorrevo.beautylive.im.IIMChatCallback";
    static final int TRANSACTION_onIMEvent = IBinder.FIRST_CALL_TRANSACTION;

    public IIMChatCallback$Stub() {
        attachInterface(this, DESCRIPTOR);
    }

    /**
     * Returns the local object directly when the binder lives in this process, which skips
     * parceling; otherwise it wraps the binder in a proxy. A null binder gives null.
     */
    public static IIMChatCallback asInterface(IBinder target) {
        if (target == null) {
            return null;
        }
        IInterface iin = target.queryLocalInterface(DESCRIPTOR);
        if (iin != null && iin instanceof IIMChatCallback) {
            return ((IIMChatCallback) iin);
        }
        return new IIMChatCallback$Stub$Proxy(target);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        switch (code) {
        case INTERFACE_TRANSACTION: {
            reply.writeString(DESCRIPTOR);
            return true;
        }
        case TRANSACTION_onIMEvent: {
            // Rejects the call if the sender's interface token differs from this descriptor.
            data.enforceInterface(DESCRIPTOR);
            IMEvent event;
            if (0 != data.readInt()) {
                event = IMEvent.CREATOR.createFromParcel(data);
            } else {
                event = null;
            }
            onIMEvent(event);
            reply.writeNoException();
            // The 1/0 flag mirrors the request, so a null event goes back as null.
            if (event != null) {
                reply.writeInt(1);
                event.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
            } else {
                reply.writeInt(0);
            }
            return true;
        }
        }
        return super.onTransact(code, data, reply, flags);
    }
}
