/*
 * Carries a list of keyed brand groups and moves it between Android components as a Parcel, while
 * also being Serializable. The outer bean writes its list with writeTypedList. Each BrandListBean
 * in turn writes its key and then its own typed list of BrandBean items, so unparceling walks the
 * same nesting through the CREATOR fields.
 */
package com.lorrevo.beautylive.data.bean.personal;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.List;

public class PersonalBrandApiBean implements Parcelable, Serializable {

    private List<BrandListBean> data;

    /**
     * The no-argument constructor leaves data null until setData is called.
     */
    public PersonalBrandApiBean() {
    }

    /**
     * Reads back exactly what writeToParcel wrote; a null list written by writeTypedList comes
     * back as null rather than as an empty list.
     */
    protected PersonalBrandApiBean(Parcel in) {
        data = in.createTypedArrayList(BrandListBean.CREATOR);
    }

    public static final Creator<PersonalBrandApiBean> CREATOR = new Creator<PersonalBrandApiBean>() {
        @Override
        public PersonalBrandApiBean createFromParcel(Parcel in) {
            return new PersonalBrandApiBean(in);
        }

        @Override
        public PersonalBrandApiBean[] newArray(int size) {
            return new PersonalBrandApiBean[size];
        }
    };

    public List<BrandListBean> getData() {
        return data;
    }

    public void setData(List<BrandListBean> data) {
        this.data = data;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(data);
    }

    public static class BrandListBean implements Parcelable, Serializable {

        private String key;
        private List<BrandBean> list;

        /**
         * Must read key before list because writeToParcel writes them in that order; changing the
         * order on only one side makes the Parcel read back wrong.
         */
        protected BrandListBean(Parcel in) {
            key = in.readString();
            list = in.createTypedArrayList(BrandBean.CREATOR);
        }

        public static final Creator<BrandListBean> CREATOR = new Creator<BrandListBean>() {
            @Override
            public BrandListBean createFromParcel(Parcel in) {
                return new BrandListBean(in);
            }

            @Override
            public BrandListBean[] newArray(int size) {
                return new BrandListBean[size];
            }
        };

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public List<BrandBean> getList() {
            return list;
        }

        public void setList(List<BrandBean> list) {
            this.list = list;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(key);
            dest.writeTypedList(list);
        }
    }
}
