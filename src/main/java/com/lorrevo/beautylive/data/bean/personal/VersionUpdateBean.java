/*
 * Holds version-update details as six strings with plain accessors and no logic.
 */
package com.lorrevo.beautylive.data.bean.personal;

public class VersionUpdateBean {



    private String version;
    /**
     * version_code is a String, so ordering versions needs parsing first; comparing the text
     * directly puts "10" before "9".
     */
    private String version_code;
    private String desc;
    private String app_url;
    /**
     * Both update flags are strings too, so callers must compare them as text; this class does not
     * say which values mean yes.
     */
    private String is_force_update;
    private String is_update;

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getVersion_code() {
        return version_code;
    }

    public void setVersion_code(String version_code) {
        this.version_code = version_code;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getApp_url() {
        return app_url;
    }

    public void setApp_url(String app_url) {
        this.app_url = app_url;
    }

    public String getIs_force_update() {
        return is_force_update;
    }

    public void setIs_force_update(String is_force_update) {
        this.is_force_update = is_force_update;
    }

    public String getIs_update() {
        return is_update;
    }

    public void setIs_update(String is_update) {
        this.is_update = is_update;
    }
}
