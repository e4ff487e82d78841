/*
 * Binder plumbing for a two-method callback-registration interface. Stub is the service side: it
 * decodes incoming transactions and calls registerCallback or unregisterCallback. Proxy is the
 * client side and encodes the same calls. Both sides depend on DESCRIPTOR and the two transaction
 * codes, so these must match in every process. A client turns an IBinder into an IMChatService
 * with asInterface, getting the object itself in-process or a Proxy across processes.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.lorrevo.beautylive.im.IIMChatCallback;
import com.lorrevo.beautylive.im.IIMChatCallback$Stub;

/**
 * Binder interface of the IM side of the chat service: screens register an IIMChatCallback to get IMEvents
 * (recent contacts, unread count).
 */
public interface IMChatService extends IInterface {
    String DESCRIPTOR = "com.lorrevo.beautylive.im.IMChatService";

    void registerCallback(IIMChatCallback callback) throws RemoteException;

    void unregisterCallback(IIMChatCallback callback) throws RemoteException;

    abstract class Stub extends Binder implements IMChatService {
        /**
         * Codes are positional; reordering them would route a remote caller to the other method.
         */
        static final int TRANSACTION_registerCallback = IBinder.FIRST_CALL_TRANSACTION;
        static final int TRANSACTION_unregisterCallback = IBinder.FIRST_CALL_TRANSACTION + 1;

        public Stub() {
            // Registers this object under DESCRIPTOR so queryLocalInterface in the same process
            // returns it directly.
            attachInterface(this, DESCRIPTOR);
        }

        public static IMChatService asInterface(IBinder target) {
            if (target == null) {
                return null;
            }
            IInterface iin = target.queryLocalInterface(DESCRIPTOR);
            // Same-process callers get the real object and skip parceling.
            if (iin instanceof IMChatService) {
                return (IMChatService) iin;
            }
            return new Proxy(target);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
            case INTERFACE_TRANSACTION:
                // Answers the framework's interface-descriptor query.
                reply.writeString(DESCRIPTOR);
                return true;
            case TRANSACTION_registerCallback:
                // Throws SecurityException when the caller's token differs from DESCRIPTOR. The
                // token has to be read first because Proxy writes it before the binder.
                data.enforceInterface(DESCRIPTOR);
                registerCallback(IIMChatCallback$Stub.asInterface(data.readStrongBinder()));
                // Marks success so Proxy's readException returns normally.
                reply.writeNoException();
                return true;
            case TRANSACTION_unregisterCallback:
                data.enforceInterface(DESCRIPTOR);
                unregisterCallback(IIMChatCallback$Stub.asInterface(data.readStrongBinder()));
                reply.writeNoException();
                return true;
            }
            // Other codes go to Binder, which handles framework codes and returns false for
            // unknown ones.
            return super.onTransact(code, data, reply, flags);
        }
    }

    class Proxy implements IMChatService {
        private final IBinder remote;

        Proxy(IBinder remote) {
            this.remote = remote;
        }

        @Override
        public IBinder asBinder() {
            return remote;
        }

        @Override
        public void registerCallback(IIMChatCallback callback) throws RemoteException {
            call(Stub.TRANSACTION_registerCallback, callback);
        }

        @Override
        public void unregisterCallback(IIMChatCallback callback) throws RemoteException {
            call(Stub.TRANSACTION_unregisterCallback, callback);
        }

        private void call(int code, IIMChatCallback callback) throws RemoteException {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
                data.writeInterfaceToken(DESCRIPTOR);
                // A null callback is written as a null binder.
                data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                // Flags 0 makes a two-way call: the calling thread blocks until the service
                // replies.
                remote.transact(code, data, reply, 0);
                // Rethrows an exception that the service wrote into the reply.
                reply.readException();
            } finally {
                // Parcels come from a pool and are returned in finally, even when transact throws.
                reply.recycle();
                data.recycle();
            }
        }
    }
}
