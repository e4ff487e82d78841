/*
 * Stores and reads one user's login profile (age stage, avatar, comment score, enounce, follower
 * count, identity, invitation code, job number, netease account and token, nickname, push id,
 * service status, token, uid, username) in the "login" preference file. Callers reach it through
 * the cached instance from get. Most getters call the matching contains check first and return a
 * fallback when the key is absent. Each put and remove method opens its own editor through the
 * overridden edit, writes one value and applies it, then returns this for chaining.
 */
package com.lorrevo.beautylive.data.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import unnamed.bbn;

public class LoginTokenPre extends bbn {
    /**
     * The constants are read only by the remove methods. The contains and get calls spell the same
     * keys as literals, so renaming a key means changing every place it appears.
     */
    private static final String KEY_AGE_STAGE = "age_stage";
    private static final String KEY_AVATAR = "avatar";
    private static final String KEY_COMMENT_SCORE = "comment_score";
    private static final String KEY_ENOUNCE = "enounce";
    private static final String KEY_FOLLOWER_NUM = "follower_num";
    private static final String KEY_IDENTITY = "identity";
    private static final String KEY_JOB_NUMBER = "job_number";
    private static final String KEY_NETEASE_ACCID = "netease_accid";
    private static final String KEY_NETEASE_TOKEN = "netease_token";
    private static final String KEY_NICK_NAME = "nick_name";
    private static final String KEY_SERVICE_STATUS = "service_status";
    /**
     * Cached instance, created on the first call to get and never reset by the code here.
     */
    private static LoginTokenPre sInstance = null;

    public LoginTokenPre(SharedPreferences sharedPreferences) {
        super(sharedPreferences);
    }

    /**
     * Only the Context of the first call is used to open the file; later calls return the cached
     * instance and ignore their argument.
     */
    public static LoginTokenPre get(final Context context) {
        if (sInstance == null) {
            SharedPreferences wrapped = getWrapped(context);
            sInstance = new LoginTokenPre(wrapped);
        }
        return sInstance;
    }

    /**
     * LoginTokenPrefs opens a file with the same name, so the two classes see each other's "token"
     * and "uid" entries.
     */
    protected static SharedPreferences getWrapped(Context context) {
        return context.getSharedPreferences("login", Context.MODE_PRIVATE);
    }

    /**
     * Each contains method passes a literal key to the inherited contains. The getters below call
     * these first, so a missing key maps to the getter's fallback instead of a read.
     */
    public boolean containsAgeStage() {
        return contains("age_stage");
    }

    public boolean containsAvatar() {
        return contains("avatar");
    }

    public boolean containsCommentScore() {
        return contains("comment_score");
    }

    public boolean containsEnounce() {
        return contains("enounce");
    }

    public boolean containsFollowerNum() {
        return contains("follower_num");
    }

    public boolean containsIdentity() {
        return contains("identity");
    }

    public boolean containsInvitationCode() {
        return contains("invitation_code");
    }

    public boolean containsJobNumber() {
        return contains("job_number");
    }

    public boolean containsNickName() {
        return contains("nick_name");
    }

    public boolean containsServiceStatus() {
        return contains("service_status");
    }

    public boolean containsToken() {
        return contains("token");
    }

    public boolean containsUid() {
        return contains("uid");
    }

    public boolean containsUsername() {
        return contains("username");
    }

    @Override
    public LoginTokenEditorWrapp edit() {
        return new LoginTokenEditorWrapp(super.edit());
    }

    /**
     * The int getters (age stage, follower count, identity, service status, uid) return -1 when
     * the key is absent. For example, a fresh file gives getAgeStage() == -1 without reading.
     */
    public int getAgeStage() {
        if (!containsAgeStage())
            return -1;
        return getInt("age_stage", -1);
    }

    public String getAvatar() {
        if (!containsAvatar())
            return null;
        return getString("avatar", null);
    }

    /**
     * Returns "" when the key is absent, but null if the key is present and getString yields its
     * null default.
     */
    public String getCommentScore() {
        if (!containsCommentScore())
            return "";
        return getString("comment_score", null);
    }

    public String getEnounce() {
        if (!containsEnounce())
            return null;
        return getString("enounce", null);
    }

    public int getFollowerNum() {
        if (!containsFollowerNum())
            return -1;
        return getInt("follower_num", -1);
    }

    public int getIdentity() {
        if (!containsIdentity())
            return -1;
        return getInt("identity", -1);
    }

    public String getInvitationCode() {
        if (!containsInvitationCode())
            return null;
        return getString("invitation_code", null);
    }

    public String getJobNumber() {
        if (!containsJobNumber())
            return null;
        return getString("job_number", null);
    }

    /**
     * This getter and getNetease_token skip the contains check and return getString's null default
     * directly.
     */
    public String getNetease_accid() {
        return getString("netease_accid", null);
    }

    public String getNetease_token() {
        return getString("netease_token", null);
    }

    public String getNickName() {
        if (!containsNickName())
            return null;
        return getString("nick_name", null);
    }

    /**
     * Has no contains check; the "" default comes straight from getString.
     */
    public String getPush_id() {
        return getString("push_id", "");
    }

    public int getServiceStatus() {
        if (!containsServiceStatus())
            return -1;
        return getInt("service_status", -1);
    }

    /**
     * An absent token gives "", so callers can test for emptiness without a null check.
     */
    public String getToken() {
        if (!containsToken())
            return "";
        return getString("token", null);
    }

    public int getUid() {
        if (!containsUid())
            return -1;
        return getInt("uid", -1);
    }

    public String getUsername() {
        if (!containsUsername())
            return null;
        return getString("username", null);
    }

    /**
     * Every call opens a fresh editor and applies it at once, so p.putUid(1).putToken("t")
     * performs two separate applies, one per key.
     */
    public LoginTokenPre putAgeStage(final int value) {
        edit().putAgeStage(value).apply();
        return this;
    }

    public LoginTokenPre putAvatar(final String value) {
        edit().putAvatar(value).apply();
        return this;
    }

    public LoginTokenPre putCommentScore(final String value) {
        edit().putCommentScore(value).apply();
        return this;
    }

    public LoginTokenPre putEnounce(final String value) {
        edit().putEnounce(value).apply();
        return this;
    }

    public LoginTokenPre putFollowerNum(final int value) {
        edit().putFollowerNum(value).apply();
        return this;
    }

    public LoginTokenPre putIdentity(final int value) {
        edit().putIdentity(value).apply();
        return this;
    }

    public LoginTokenPre putInvitationCode(final String value) {
        edit().putInvitationCode(value).apply();
        return this;
    }

    public LoginTokenPre putJobNumber(final String value) {
        edit().putJobNumber(value).apply();
        return this;
    }

    public LoginTokenPre putNetease_accid(final String value) {
        edit().putNetease_accid(value).apply();
        return this;
    }

    public LoginTokenPre putNetease_token(final String value) {
        edit().putNetease_token(value).apply();
        return this;
    }

    public LoginTokenPre putNickName(final String value) {
        edit().putNickName(value).apply();
        return this;
    }

    /**
     * The stored key name comes from LoginTokenEditorWrapp.putPushId, not from a literal in this
     * class.
     */
    public LoginTokenPre putPush_Id(final String value) {
        edit().putPushId(value).apply();
        return this;
    }

    public LoginTokenPre putServiceStatus(final int value) {
        edit().putServiceStatus(value).apply();
        return this;
    }

    public LoginTokenPre putToken(final String value) {
        edit().putToken(value).apply();
        return this;
    }

    public LoginTokenPre putUid(final int value) {
        edit().putUid(value).apply();
        return this;
    }

    public LoginTokenPre putUsername(final String value) {
        edit().putUsername(value).apply();
        return this;
    }

    /**
     * Removal follows the same pattern as the put methods: a fresh editor, one key removed, apply,
     * then return this.
     */
    public LoginTokenPre removeAgeStage() {
        edit().remove(KEY_AGE_STAGE).apply();
        return this;
    }

    public LoginTokenPre removeAvatar() {
        edit().remove(KEY_AVATAR).apply();
        return this;
    }

    public LoginTokenPre removeCommentScore() {
        edit().remove(KEY_COMMENT_SCORE).apply();
        return this;
    }

    public LoginTokenPre removeEnounce() {
        edit().remove(KEY_ENOUNCE).apply();
        return this;
    }

    public LoginTokenPre removeFollowerNum() {
        edit().remove(KEY_FOLLOWER_NUM).apply();
        return this;
    }

    public LoginTokenPre removeIdentity() {
        edit().remove(KEY_IDENTITY).apply();
        return this;
    }

    /**
     * No constant exists for this key, so the literal here must match the one used in
     * containsInvitationCode and getInvitationCode.
     */
    public LoginTokenPre removeInvitationCode() {
        edit().remove("invitation_code").apply();
        return this;
    }

    public LoginTokenPre removeJobNumber() {
        edit().remove(KEY_JOB_NUMBER).apply();
        return this;
    }

    public LoginTokenPre removeNetease_accid() {
        edit().remove(KEY_NETEASE_ACCID).apply();
        return this;
    }

    public LoginTokenPre removeNetease_token() {
        edit().remove(KEY_NETEASE_TOKEN).apply();
        return this;
    }

    public LoginTokenPre removeNickName() {
        edit().remove(KEY_NICK_NAME).apply();
        return this;
    }

    public LoginTokenPre removePush_id() {
        edit().removePushId();
        return this;
    }

    public LoginTokenPre removeServiceStatus() {
        edit().remove(KEY_SERVICE_STATUS).apply();
        return this;
    }

    public LoginTokenPre removeToken() {
        edit().remove("token").apply();
        return this;
    }

    public LoginTokenPre removeUid() {
        edit().remove("uid").apply();
        return this;
    }

    public LoginTokenPre removeUsername() {
        edit().remove("username").apply();
        return this;
    }
}
