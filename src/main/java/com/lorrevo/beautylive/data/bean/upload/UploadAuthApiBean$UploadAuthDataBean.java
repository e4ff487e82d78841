/*
 * Serializable data part of an upload-auth response; it carries one UploadAuthBean that Gson reads
 * from the sts_info key.
 */
package com.lorrevo.beautylive.data.bean.upload;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UploadAuthApiBean$UploadAuthDataBean implements Serializable
{

    public UploadAuthBean getStsInfo()
    {
        return stsInfo;
    }

    public void setStsInfo(UploadAuthBean uploadauthbean)
    {
        stsInfo = uploadauthbean;
    }

    /**
     * Gson maps the JSON key sts_info onto this field; any other key name leaves it null.
     */
    @SerializedName("sts_info")
    private UploadAuthBean stsInfo;

    public UploadAuthApiBean$UploadAuthDataBean()
    {
    }
}
