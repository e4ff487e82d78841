/*
 * Holds one image URL in a package-private field with a plain getter and setter.
 */
package com.lorrevo.beautylive.data.bean.qiniu;

public class ImageBean {


    String imageUrl;

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
