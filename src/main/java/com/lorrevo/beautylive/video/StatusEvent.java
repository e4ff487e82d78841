/*
 * Parcelable wrapper around a login status, written as the status's int value and rebuilt from it
 * with LoginStatus.fromValue.
 */
package com.lorrevo.beautylive.video;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.LoginStatus;
import unnamed.StatusEventCreator;

public class StatusEvent implements Parcelable {

    public static final Creator<StatusEvent> CREATOR = new StatusEventCreator();
    private LoginStatus status;

    public StatusEvent(LoginStatus loginStatus) {
        this.status = loginStatus;
    }

    public StatusEvent(Parcel source) {
        readFromParcel(source);
    }


    public void readFromParcel(Parcel source) {
        status = LoginStatus.fromValue(source.readInt());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
      // status must be non-null here; the parcel holds only this one int, so readFromParcel reads
      // exactly one.
      dest.writeInt(status.getValue());
    }
}
