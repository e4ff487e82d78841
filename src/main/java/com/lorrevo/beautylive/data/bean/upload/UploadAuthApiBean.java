/*
 * Outer upload-auth response that holds an UploadAuthApiBean$UploadAuthDataBean in data; unlike
 * the beans it holds, it does not implement Serializable.
 */
package com.lorrevo.beautylive.data.bean.upload;

public class UploadAuthApiBean
{

    public UploadAuthApiBean()
    {
    }

    public UploadAuthApiBean$UploadAuthDataBean getData()
    {
        return data;
    }

    public void setData(UploadAuthApiBean$UploadAuthDataBean uploadauthdatabean)
    {
        data = uploadauthdatabean;
    }

    private UploadAuthApiBean$UploadAuthDataBean data;
}
