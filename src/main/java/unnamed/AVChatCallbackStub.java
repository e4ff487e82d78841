/*
 * Receiving side of the same callback interface: a subclass implements onAVEvent and
 * onStatusEvent, and onTransact unpacks each incoming Parcel, calls the matching method and writes
 * the event back into the reply. asInterface gives callers either the local object or an
 * AVChatCallbackProxy around a remote binder, so code above can use IAVChatCallback without
 * knowing which one it has.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.lorrevo.beautylive.video.AVEvent;
import com.lorrevo.beautylive.video.StatusEvent;

public abstract class AVChatCallbackStub extends Binder implements IAVChatCallback {

    private static final String DESCRIPTOR = "com.lorrevo.beautylive.video.IAVChatCallback";

    /**
     * Registering the descriptor lets queryLocalInterface on this binder return this object to
     * callers in the same process.
     */
    public AVChatCallbackStub() {
        this.attachInterface(this, DESCRIPTOR);
    }

    public static IAVChatCallback asInterface(IBinder obj) {
        if (obj == null) {
            return null;
        }
        // A non-null local interface means the binder lives in this process, so calls go straight
        // to it without parceling; otherwise a new proxy wraps the binder.
        IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
        if (((iin != null) && (iin instanceof IAVChatCallback))) {
            return ((IAVChatCallback) iin);
        }
        return new AVChatCallbackProxy(obj);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public boolean onTransact(final int code, final Parcel data, final Parcel reply, final int flags) throws RemoteException {
        boolean flag = false;
        switch (code) {
            // Answers the framework's descriptor query, so a remote caller can learn which
            // interface this binder serves.
            case IBinder.INTERFACE_TRANSACTION:
                reply.writeString(DESCRIPTOR);
                flag = true;
                break;
            case 1:
                AVEvent event = null;
                // Rejects a call whose interface token differs from DESCRIPTOR before any argument
                // is read.
                data.enforceInterface(DESCRIPTOR);
                // A zero flag leaves event null, and onAVEvent is then called with null.
                if (data.readInt() != 0) {
                    event = AVEvent.CREATOR.createFromParcel(data);
                }
                onAVEvent(event);
                reply.writeNoException();
                if (event != null) {
                    reply.writeInt(1);
                    // Flag 1 is Parcelable.PARCELABLE_WRITE_RETURN_VALUE, which marks the event as
                    // a return value written back to the caller.
                    event.writeToParcel(reply, 1);
                }
                else {
                    reply.writeInt(0);
                }
                flag = true;
                break;
            case 2:
                StatusEvent event1 = null;
                data.enforceInterface(DESCRIPTOR);
                if (data.readInt() != 0) {
                    event1 = StatusEvent.CREATOR.createFromParcel(data);
                }
                onStatusEvent(event1);
                reply.writeNoException();
                if (event1 != null) {
                    reply.writeInt(1);
                    event1.writeToParcel(reply, 1);
                }
                else {
                    reply.writeInt(0);
                }
                flag = true;
                break;
        }
        // Codes other than the ones handled above go to Binder's default handling.
        return flag ? true : super.onTransact(code, data, reply, flags);
    }

}
