/*
 * Parcelable event holding a title, a message and an AV event type. The title and message go as
 * strings and the type as its int code, and all three are read back in the same order.
 */
package com.lorrevo.beautylive.video;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.AVEventCreator;
import unnamed.AVEventType;

public class AVEvent implements Parcelable {

    public static final Creator<AVEvent> CREATOR = new AVEventCreator();
    private String title;

    /**
     * message defaults to an empty string, while title stays null unless a constructor or a parcel
     * sets it.
     */
    private String message = "";

    private AVEventType type;

    public AVEvent(Parcel source) {
        readFromParcel(source);
    }

    public AVEvent(AVEventType avEvent) {
        type = avEvent;
    }

    public AVEvent(String title, AVEventType type) {
        this.title = title;
        this.type = type;
    }

    public String getMessage() {
        return message;
    }

    public void readFromParcel(Parcel source) {
        title = source.readString();
        message = source.readString();
        type = AVEventType.fromCode(source.readInt());
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public AVEventType getType() {
        return type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(message);
        // type must be non-null when writing, as its getCode is called here.
        dest.writeInt(type.getCode());
    }
}
