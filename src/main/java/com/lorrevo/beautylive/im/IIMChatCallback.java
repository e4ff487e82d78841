/*
 * Binder interface through which chat events reach a registered callback.
 */
package com.lorrevo.beautylive.im;

import android.os.IInterface;
import android.os.RemoteException;

public interface IIMChatCallback extends IInterface {
	void onIMEvent(IMEvent event) throws RemoteException;
}
