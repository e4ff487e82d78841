/*
 * Parcelable message carrying an AV command type, an optional request info and a Bundle of extras
 * between components. The command travels as its int code and is turned back into the enum by
 * fromCode on read. The request info travels as a Java serializable.
 */
package com.lorrevo.beautylive.video;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.lorrevo.beautylive.data.bean.push.VideoRequestInfo;

import unnamed.AVCommandCreator;
import unnamed.AVCommandType;

/**
 * command, requestInfo and extras cross a parcel.
 */
public class AVCommand implements Parcelable {

	private AVCommandType command;

	private VideoRequestInfo requestInfo;

	public Bundle extras;

	public AVCommand() {
	}

	public AVCommand(Parcel source) {
		readFromParcel(source);
	}

	/**
	 * This constructor leaves requestInfo null; setRequestInfo adds it afterwards.
	 */
	public AVCommand(AVCommandType avCommand, Bundle extras) {
		command = avCommand;
		this.extras = extras;
	}

	public AVCommandType getCommand() {
		return command;
	}

	public void setExtras(Bundle extras) {
		this.extras = extras;
	}

	public void readFromParcel(Parcel source) {
		// Reads in the same order writeToParcel writes: the int code, the serializable, then the
		// extras. Keep both methods in step.
		command = AVCommandType.fromCode(source.readInt());
		requestInfo = (VideoRequestInfo) source.readSerializable();
		extras = source.readBundle(getClass().getClassLoader());
	}

	public void setCommand(AVCommandType command) {
		this.command = command;
	}

	public void setRequestInfo(VideoRequestInfo requestInfo) {
		this.requestInfo = requestInfo;
	}

	public VideoRequestInfo getRequestInfo() {
		return requestInfo;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// command must be non-null when writing, as getCode is called on it; the no-argument
		// constructor leaves it unset until setCommand.
		dest.writeInt(command.getCode());
		dest.writeSerializable(requestInfo);
		dest.writeBundle(extras);
	}

	public Bundle getExtras() {
		return extras;
	}

	/**
	 * CREATOR is the field Android looks up to rebuild an AVCommand from a parcel.
	 */
	public static final Creator<AVCommand> CREATOR = new AVCommandCreator();

}
