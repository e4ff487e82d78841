/*
 * A parcelable event made of an action string and an optional Bundle of data, passed through the
 * chat callback binder. writeToParcel writes the action and then the bundle, and readFromParcel
 * reads them in that same order. Both the Parcel constructor and the proxy's in-place reply update
 * depend on that order.
 */
package com.lorrevo.beautylive.im;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public class IMEvent implements Parcelable {

	public static final Parcelable.Creator<IMEvent> CREATOR = new Parcelable.Creator<IMEvent>() {
		@Override
		public IMEvent createFromParcel(Parcel source) {
			return new IMEvent(source);
		}

		@Override
		public IMEvent[] newArray(int size) {
			return new IMEvent[size];
		}
	};

	private String mAction;
	private Bundle mData;

	public IMEvent(Parcel in) {
		readFromParcel(in);
	}

	public IMEvent(String action, Bundle data) {
		mAction = action;
		mData = data;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public String getAction() {
		return mAction;
	}

	public Bundle getData() {
		return mData;
	}

	public void readFromParcel(Parcel in) {
		mAction = in.readString();
		mData = in.readBundle();
	}

	public void setAction(String action) {
		this.mAction = action;
	}

	public void setData(Bundle data) {
		this.mData = data;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(mAction);
		dest.writeBundle(mData);
	}
}
