/*
 * Chainable editor wrapper for token, uid, login count and audit flag; each put method stores its
 * value, or removes the key when given null. Unlike LoginTokenEditorWrapp, the uid is written as a
 * string, the counters are nullable Integers under camelCase keys, and null rather than -1 clears
 * them.
 */
package com.lorrevo.beautylive.data.prefs;

import android.content.SharedPreferences;

import unnamed.bbm;

public class LoginTokenEditorWrapper extends bbm {

    public LoginTokenEditorWrapper(SharedPreferences.Editor editor) {
        super(editor);
    }

    public LoginTokenEditorWrapper putToken(String token) {
        if (token == null) {
            remove("token");
        } else {
            putString("token", token);
        }
        return this;
    }

    public LoginTokenEditorWrapper removeToken() {
        remove("token");
        return this;
    }

    public LoginTokenEditorWrapper putUid(String uid) {
        // The uid is stored with putString here, so it sits in the file as a string value.
        if (uid == null) {
            remove("uid");
        } else {
            putString("uid", uid);
        }
        return this;
    }

    public LoginTokenEditorWrapper removeUid() {
        remove("uid");
        return this;
    }

    public LoginTokenEditorWrapper putLoginCount(Integer loginCount) {
        // The null check must precede putInt, which unboxes the Integer and would throw on null.
        if (loginCount == null) {
            remove("loginCount");
        } else {
            putInt("loginCount", loginCount);
        }
        return this;
    }

    public LoginTokenEditorWrapper removeLoginCount() {
        remove("loginCount");
        return this;
    }

    public LoginTokenEditorWrapper putHasAuditFlag(Integer hasAuditFlag) {
        // Null removes "hasAuditFlag"; any non-null number, including 0, is stored as given.
        if (hasAuditFlag == null) {
            remove("hasAuditFlag");
        } else {
            putInt("hasAuditFlag", hasAuditFlag);
        }
        return this;
    }

    public LoginTokenEditorWrapper removeHasAuditFlag() {
        remove("hasAuditFlag");
        return this;
    }
}
