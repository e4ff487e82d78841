/*
 * Makes a list of recommended goods entries Parcelable, so the whole list can be passed between
 * Android components in one Parcel. The outer class writes its list with writeTypedList, which
 * calls each nested bean's writeToParcel in turn, and reads it back through the nested bean's
 * CREATOR. Each bean carries display strings, four integer ids, a string uid and a long min/max
 * price pair. Getters and setters are plain field access with no checks.
 */
package com.lorrevo.beautylive.data.bean.video;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class VideoRecommendedList implements Parcelable {


    /**
     * May be null: writeTypedList then records a null list, and unparceling gives back null rather
     * than an empty list.
     */
    private List<VideoRecommendedBean> data;

    public VideoRecommendedList(List<VideoRecommendedBean> data) {
        this.data = data;
    }

    public List<VideoRecommendedBean> getData() {
        return data;
    }

    public void setData(List<VideoRecommendedBean> data) {
        this.data = data;
    }

    /**
     * Static, so its CREATOR can build entries without an enclosing list instance.
     */
    public static class VideoRecommendedBean implements Parcelable {

        private String goods_image;
        private String goods_name;
        private String goods_price;
        private int id;
        private int item_id;
        private Object recomand_time;
        private int sku_id;
        private int video_id;
        private String item_uid;
        /**
         * Stored as a long, separate from the string goods_price; nothing here checks that
         * min_price is at most max_price.
         */
        private long min_price;
        private long max_price;

        public VideoRecommendedBean() {
        }

        public String getItem_uid() {
            return item_uid;
        }

        public void setItem_uid(String item_uid) {
            this.item_uid = item_uid;
        }

        public long getMin_price() {
            return min_price;
        }

        public void setMin_price(long min_price) {
            this.min_price = min_price;
        }

        public long getMax_price() {
            return max_price;
        }

        public void setMax_price(long max_price) {
            this.max_price = max_price;
        }

        public String getGoods_image() {
            return goods_image;
        }

        public void setGoods_image(String goods_image) {
            this.goods_image = goods_image;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
        }

        public String getGoods_price() {
            return goods_price;
        }

        public void setGoods_price(String goods_price) {
            this.goods_price = goods_price;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getItem_id() {
            return item_id;
        }

        public void setItem_id(int item_id) {
            this.item_id = item_id;
        }

        public Object getRecomand_time() {
            return recomand_time;
        }

        public void setRecomand_time(Object recomand_time) {
            this.recomand_time = recomand_time;
        }

        public int getSku_id() {
            return sku_id;
        }

        public void setSku_id(int sku_id) {
            this.sku_id = sku_id;
        }

        public int getVideo_id() {
            return video_id;
        }

        public void setVideo_id(int video_id) {
            this.video_id = video_id;
        }


        @Override
        public int describeContents() {
            // Returns 0 because no field holds a file descriptor.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // This write order fixes the parcel layout: three strings, then the ints id, item_id,
            // sku_id and video_id, then item_uid and the two longs. A Parcel carries no field
            // names, so the Parcel constructor below must read in exactly this order, or every
            // later value shifts.
            dest.writeString(this.goods_image);
            dest.writeString(this.goods_name);
            dest.writeString(this.goods_price);
            dest.writeInt(this.id);
            dest.writeInt(this.item_id);
            dest.writeInt(this.sku_id);
            dest.writeInt(this.video_id);
            dest.writeString(this.item_uid);
            dest.writeLong(this.min_price);
            dest.writeLong(this.max_price);
        }

        /**
         * Reads the fields back in step with writeToParcel; protected, so outside code goes
         * through CREATOR instead.
         */
        protected VideoRecommendedBean(Parcel in) {
            this.goods_image = in.readString();
            this.goods_name = in.readString();
            this.goods_price = in.readString();
            this.id = in.readInt();
            this.item_id = in.readInt();
            this.sku_id = in.readInt();
            this.video_id = in.readInt();
            this.item_uid = in.readString();
            this.min_price = in.readLong();
            this.max_price = in.readLong();
        }

        /**
         * Android requires a public static field named CREATOR to rebuild Parcelable instances;
         * the outer list's Parcel constructor also passes it to createTypedArrayList.
         */
        public static final Creator<VideoRecommendedBean> CREATOR = new Creator<VideoRecommendedBean>() {
            @Override
            public VideoRecommendedBean createFromParcel(Parcel source) {
                return new VideoRecommendedBean(source);
            }

            @Override
            public VideoRecommendedBean[] newArray(int size) {
                // Returns an array of nulls of the requested size; the caller fills it.
                return new VideoRecommendedBean[size];
            }
        };
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the element count, then each bean through its own writeToParcel; a null list is
        // written as a count of -1.
        dest.writeTypedList(this.data);
    }

    protected VideoRecommendedList(Parcel in) {
        // Reads the count, then builds each element with the nested CREATOR; a count of -1 gives
        // null. It must stay in step with writeToParcel above.
        this.data = in.createTypedArrayList(VideoRecommendedBean.CREATOR);
    }

    public static final Creator<VideoRecommendedList> CREATOR = new Creator<VideoRecommendedList>() {
        @Override
        public VideoRecommendedList createFromParcel(Parcel source) {
            return new VideoRecommendedList(source);
        }

        @Override
        public VideoRecommendedList[] newArray(int size) {
            return new VideoRecommendedList[size];
        }
    };
}
