/*
 * Holds one photo-wall entry, an id and an image address, plus a local selected flag; it travels
 * in an Intent or Bundle as a Parcelable.
 */
package com.lorrevo.beautylive.data.bean.personal;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One photo of the photo wall. selected is the local tick in edit mode and is not sent.
 */
public class PersonalSetPhotoBean implements Parcelable {

    private int id;
    private String url;
    /**
     * transient makes Java serialization and Gson's default settings skip this field, but
     * writeToParcel still carries it.
     */
    private transient boolean selected;

    public PersonalSetPhotoBean() {
    }

    /**
     * Fields are read in exactly the order writeToParcel writes them: an int id, a string url,
     * then one byte for selected.
     */
    protected PersonalSetPhotoBean(Parcel in) {
        id = in.readInt();
        url = in.readString();
        selected = in.readByte() != 0;
    }

    public static final Creator<PersonalSetPhotoBean> CREATOR = new Creator<PersonalSetPhotoBean>() {
        @Override
        public PersonalSetPhotoBean createFromParcel(Parcel in) {
            return new PersonalSetPhotoBean(in);
        }

        @Override
        public PersonalSetPhotoBean[] newArray(int size) {
            return new PersonalSetPhotoBean[size];
        }
    };

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(url);
        // The boolean is stored as a byte, 1 for true and 0 for false, and read back as != 0.
        dest.writeByte((byte) (selected ? 1 : 0));
    }
}
