/*
 * Upload credentials and target, filled by Gson from snake_case keys through @SerializedName: an
 * access key pair, a security token, a bucket, a file domain, an expiry value, a file map and an
 * endpoint. The no-arg constructor sets startTime to the creation time and region to a fixed
 * default host. If Gson uses that constructor, an endpoint key in the JSON overwrites the default
 * region, and startTime records when the object was built. No code here compares expiration with
 * startTime.
 */
package com.lorrevo.beautylive.data.bean.upload;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Map;

public class UploadAuthBean
    implements Serializable
{

    public UploadAuthBean()
    {
        // Wall-clock milliseconds at construction; there is no setter, so this value stays fixed
        // for the object's life.
        startTime = System.currentTimeMillis();
        region = "oss-cn-hangzhou.aliyuncs.com";
    }

    public String getAccessKeyId()
    {
        return accessKeyId;
    }

    public String getAccessKeySecret()
    {
        return accessKeySecret;
    }

    public String getBucket()
    {
        return bucket;
    }

    public long getExpiration()
    {
        return expiration;
    }

    public String getFileDomain()
    {
        return fileDomain;
    }

    public Map<String, String> getFiles()
    {
        return files;
    }

    public String getRegion()
    {
        return region;
    }

    public String getSecurityToken()
    {
        return securityToken;
    }

    public long getStartTime()
    {
        return startTime;
    }

    public void setAccessKeyId(String accessKeyId)
    {
        this.accessKeyId = accessKeyId;
    }

    public void setAccessKeySecret(String accessKeySecret)
    {
        this.accessKeySecret = accessKeySecret;
    }

    public void setBucket(String bucket)
    {
        this.bucket = bucket;
    }

    public void setExpiration(long expiration)
    {
        this.expiration = expiration;
    }

    public void setFileDomain(String fileDomain)
    {
        this.fileDomain = fileDomain;
    }

    public void setFiles(Map<String, String> files)
    {
        this.files = files;
    }

    public void setRegion(String region)
    {
        this.region = region;
    }

    public void setSecurityToken(String securityToken)
    {
        this.securityToken = securityToken;
    }

    @SerializedName("access_key_id")
    private String accessKeyId;
    @SerializedName("access_key_secret")
    private String accessKeySecret;
    private String bucket;
    private long expiration;
    @SerializedName("img_url")
    private String fileDomain;
    private Map<String, String> files;
    @SerializedName("security_token")
    private String securityToken;
    @Expose
    private long startTime;
    @SerializedName("endpoint")
    private String region;
}
