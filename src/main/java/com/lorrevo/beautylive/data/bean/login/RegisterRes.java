/*
 * Registration result holding an access token, a user ID string, a login count and an audit flag;
 * its fields use camelCase names, unlike the snake_case fields of LoginRes.
 */
package com.lorrevo.beautylive.data.bean.login;

public class RegisterRes {

    private String accessToken;
    /**
     * Flag kept as an int rather than a boolean, so any integer value is stored unchanged.
     */
    private int hasAuditFlag;
    private int loginCount;
    private String uid;

    public String getAccessToken() {
        return accessToken;
    }

    public int getHasAuditFlag() {
        return hasAuditFlag;
    }

    public int getLoginCount() {
        return loginCount;
    }

    public String getUid() {
        return uid;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setHasAuditFlag(int hasAuditFlag) {
        this.hasAuditFlag = hasAuditFlag;
    }

    public void setLoginCount(int loginCount) {
        this.loginCount = loginCount;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
