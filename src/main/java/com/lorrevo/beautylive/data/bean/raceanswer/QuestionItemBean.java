/*
 * Question entry filled from JSON by Gson, where SerializedName maps snake_case keys onto the
 * camelCase fields, and passed between screens as a Parcelable. The parcel code writes and reads
 * the fields in one fixed order, with the nested User written inline.
 */
package com.lorrevo.beautylive.data.bean.raceanswer;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * One question of the hot-questions list; handed to the detail screen as the "question" extra.
 * Public fields are read directly.
 */
public class QuestionItemBean implements Parcelable {

    public long id;
    public String content;
    @SerializedName("ws_info")
    public User user;
    @SerializedName("ask_time")
    public long askTime;
    @SerializedName("ask_status")
    public int askStatus;
    /**
     * Stays -1 when the reply lacks answer_status, because Gson uses the no-argument constructor
     * and so runs this initialiser.
     */
    @SerializedName("answer_status")
    public int answerStatus = -1;
    public ArrayList<String> photos;
    public ArrayList<String> labels;

    public QuestionItemBean() {
    }

    protected QuestionItemBean(Parcel in) {
        id = in.readLong();
        content = in.readString();
        // A flag byte tells whether User fields follow, so a null user is read back as null rather
        // than as an empty User.
        if (in.readByte() != 0) {
            user = new User();
            user.avatar = in.readString();
            user.nickName = in.readString();
        }
        askTime = in.readLong();
        askStatus = in.readInt();
        answerStatus = in.readInt();
        // createStringArrayList returns null for a list that was written as null, so null photos
        // or labels survive the round trip.
        photos = in.createStringArrayList();
        labels = in.createStringArrayList();
    }

    public static final Creator<QuestionItemBean> CREATOR = new Creator<QuestionItemBean>() {
        @Override
        public QuestionItemBean createFromParcel(Parcel in) {
            return new QuestionItemBean(in);
        }

        @Override
        public QuestionItemBean[] newArray(int size) {
            return new QuestionItemBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(content);
        dest.writeByte((byte) (user != null ? 1 : 0));
        // User is not Parcelable, so its two fields are written inline after the flag, in the
        // order the constructor reads them.
        if (user != null) {
            dest.writeString(user.avatar);
            dest.writeString(user.nickName);
        }
        dest.writeLong(askTime);
        dest.writeInt(askStatus);
        dest.writeInt(answerStatus);
        dest.writeStringList(photos);
        dest.writeStringList(labels);
    }

    /**
     * The asker.
     */
    public static class User {
        public String avatar;
        @SerializedName("nick_name")
        public String nickName;
    }
}
