/*
 * Brand entry that can be passed between screens either as a Parcelable or as a Serializable.
 * writeToParcel and the Parcel constructor must keep the same field order: id, letter, logo_url,
 * name. Android uses CREATOR to rebuild the bean from a Parcel, singly or as an array.
 */
package com.lorrevo.beautylive.data.bean.personal;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * One brand: id, index letter, logo and name.
 */
public class BrandBean implements Parcelable, Serializable {

    private int id;
    private String letter;
    private String logo_url;
    private String name;

    /**
     * The no-argument constructor lets the bean be created empty and then filled through its
     * setters.
     */
    public BrandBean() {
    }

    protected BrandBean(Parcel in) {
        id = in.readInt();
        letter = in.readString();
        logo_url = in.readString();
        name = in.readString();
    }

    public static final Creator<BrandBean> CREATOR = new Creator<BrandBean>() {
        @Override
        public BrandBean createFromParcel(Parcel in) {
            return new BrandBean(in);
        }

        @Override
        public BrandBean[] newArray(int size) {
            return new BrandBean[size];
        }
    };

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getLetter() {
        return letter;
    }

    public void setLetter(String letter) {
        this.letter = letter;
    }

    public String getLogo_url() {
        return logo_url;
    }

    public void setLogo_url(String logo_url) {
        this.logo_url = logo_url;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(letter);
        dest.writeString(logo_url);
        dest.writeString(name);
    }
}
