/*
 * Reads and writes a small set of login values (audit flag, login count, token, uid) in the same
 * "login" preference file that LoginTokenPre uses. A separate cached instance comes from get.
 * Getters fall back to 0 or "" when a key is absent. Put and remove methods each open a
 * LoginTokenEditorWrapper, apply one change and return this.
 */
package com.lorrevo.beautylive.data.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import unnamed.bbn;

public class LoginTokenPrefs extends bbn {
    private static final String KEY_HAS_AUDIT_FLAG = "hasAuditFlag";
    private static final String KEY_LOGIN_COUNT = "loginCount";//登陆次数
    private static final String KEY_TOKEN = "token";
    private static final String KEY_UID = "uid";

    /**
     * Kept apart from LoginTokenPre's instance, although both point at the same file name.
     */
    private static LoginTokenPrefs sInstance = null;

    public LoginTokenPrefs(SharedPreferences sharedPreferences) {
        super(sharedPreferences);
    }

    /**
     * The first caller's Context opens the file; later arguments are ignored.
     */
    public static LoginTokenPrefs get(final Context context) {
        if (sInstance == null) {
            SharedPreferences wrapped = getWrapped(context);
            sInstance = new LoginTokenPrefs(wrapped);
        }
        return sInstance;
    }

    protected static SharedPreferences getWrapped(Context context) {
        return context.getSharedPreferences("login", Context.MODE_PRIVATE);
    }

    public boolean containsHasAuditFlag() {
        return contains("hasAuditFlag");
    }

    public boolean containsLoginCount() {
        return contains("loginCount");
    }

    public boolean containsToken() {
        return contains("token");
    }

    public boolean containsUid() {
        return contains("uid");
    }

    @Override
    public LoginTokenEditorWrapper edit() {
        return new LoginTokenEditorWrapper(super.edit());
    }

    /**
     * Both Integer getters return 0 when the key is missing. For example, before any count is
     * stored, getLoginCount() gives 0.
     */
    public Integer getHasAuditFlag() {
        return containsHasAuditFlag() ? getInt(KEY_HAS_AUDIT_FLAG, 0) : 0;
    }

    public Integer getLoginCount() {
        return containsLoginCount() ? getInt(KEY_LOGIN_COUNT, 0) : 0;
    }

    /**
     * An absent token or uid gives "". Here uid is read as a String, through getString.
     */
    public String getToken() {
        return containsToken() ? getString(KEY_TOKEN, null) : "";
    }

    public String getUid() {
        return containsUid() ? getString(KEY_UID, null) : "";
    }

    /**
     * Each put applies at once through its own editor wrapper, so chained calls write separately.
     */
    public LoginTokenPrefs putHasAuditFlag(final Integer value) {
        edit().putHasAuditFlag(value).apply();

        return this;
    }

    public LoginTokenPrefs putLoginCount(final Integer value) {
        edit().putLoginCount(value).apply();

        return this;
    }

    public LoginTokenPrefs putToken(final String value) {
        edit().putToken(value).apply();

        return this;
    }

    public LoginTokenPrefs putUid(final String value) {
        edit().putUid(value).apply();

        return this;
    }

    public LoginTokenPrefs removeHasAuditFlag() {
        edit().remove(KEY_HAS_AUDIT_FLAG).apply();

        return this;
    }

    public LoginTokenPrefs removeLoginCount() {
        edit().remove(KEY_LOGIN_COUNT).apply();

        return this;
    }

    public LoginTokenPrefs removeToken() {
        edit().remove(KEY_TOKEN).apply();

        return this;
    }

    public LoginTokenPrefs removeUid() {
        edit().remove(KEY_UID).apply();

        return this;
    }
}
