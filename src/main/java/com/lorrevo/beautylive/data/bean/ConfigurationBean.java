/*
 * Serializable entry describing one configurable function: its code and name, a display headline,
 * subtitle and icon URL, an H5 URL, and separate page codes for Android and iOS. ConfigurationData
 * holds a list of these, and every field is a plain string with no validation.
 */
package com.lorrevo.beautylive.data.bean;

import java.io.Serializable;

/**
 * 配置管理
 */
public class ConfigurationBean implements Serializable {

    /**
     * Page code used by the Android client; ios_page_code holds the iOS counterpart, and the two
     * are set independently.
     */
    private String android_page_code;
    /**
     * Code identifying the function; func_name holds its readable name, and nothing ties the two
     * together.
     */
    private String func_code;
    private String func_name;
    /**
     * H5 page address kept as a plain string, not parsed or checked here.
     */
    private String h5_url;
    private String headline;
    private String icon_url;
    private String ios_page_code;
    private String subtitle;

    public String getAndroid_page_code() {
        return android_page_code;
    }

    public String getFunc_code() {
        return func_code;
    }

    public String getFunc_name() {
        return func_name;
    }

    public String getH5_url() {
        return h5_url;
    }

    public String getHeadline() {
        return headline;
    }

    public String getIcon_url() {
        return icon_url;
    }

    public String getIos_page_code() {
        return ios_page_code;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setAndroid_page_code(String android_page_code) {
        this.android_page_code = android_page_code;
    }

    public void setFunc_code(String func_code) {
        this.func_code = func_code;
    }

    public void setFunc_name(String func_name) {
        this.func_name = func_name;
    }

    public void setH5_url(String h5_url) {
        this.h5_url = h5_url;
    }

    public void setHeadline(String headline) {
        this.headline = headline;
    }

    public void setIcon_url(String icon_url) {
        this.icon_url = icon_url;
    }

    public void setIos_page_code(String ios_page_code) {
        this.ios_page_code = ios_page_code;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }
}
