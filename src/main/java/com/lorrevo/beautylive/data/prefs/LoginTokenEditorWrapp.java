/*
 * Chainable editor wrapper for a logged-in user's values: token, uid, messaging ids, profile text,
 * counters and status codes. Every put method either stores its value or removes its key. String
 * setters treat null as the signal to clear, and int setters treat -1 that way, so no placeholder
 * is ever written. Each method returns this, so several changes can be chained before one apply.
 */
package com.lorrevo.beautylive.data.prefs;

import android.content.SharedPreferences;

import unnamed.bbm;

public class LoginTokenEditorWrapp extends bbm {

    public LoginTokenEditorWrapp(SharedPreferences.Editor editor) {
        super(editor);
    }

    public LoginTokenEditorWrapp putToken(String token) {
        // Null clears the stored token instead of writing a null string.
        if (token == null) {
            remove("token");
        } else {
            putString("token", token);
        }
        return this;
    }

    public LoginTokenEditorWrapp removeToken() {
        remove("token");
        return this;
    }

    public LoginTokenEditorWrapp putUid(int uid) {
        // -1 is reserved to mean clear: putUid(-1) removes "uid", so -1 itself can never be
        // stored, while putUid(0) stores 0.
        if (uid == -1) {
            remove("uid");
        } else {
            putInt("uid", uid);
        }
        return this;
    }

    public LoginTokenEditorWrapp removeUid() {
        remove("uid");
        return this;
    }

    public LoginTokenEditorWrapp putNetease_token(String netease_token) {
        // Tests for non-null first, but behaves like the other string setters: a value is stored,
        // and null removes the key.
        if (netease_token != null) {
            putString("netease_token", netease_token);
        } else {
            remove("netease_token");
        }
        return this;
    }

    public LoginTokenEditorWrapp removeNetease_token() {
        remove("netease_token");
        return this;
    }


    public LoginTokenEditorWrapp putNetease_accid(String netease_accid) {
        // Same store-or-remove rule; null removes "netease_accid".
        if (netease_accid != null) {
            putString("netease_accid", netease_accid);
        } else {
            remove("netease_accid");
        }
        return this;
    }

    public LoginTokenEditorWrapp removeNetease_accid() {
        remove("netease_accid");
        return this;
    }

    public LoginTokenEditorWrapp putAvatar(String avatar) {
        if (avatar == null) {
            remove("avatar");
        } else {
            putString("avatar", avatar);
        }
        return this;
    }

    public LoginTokenEditorWrapp removeAvatar() {
        remove("avatar");
        return this;
    }

    /**
     * The stored key is "nick_name", in snake case, not the method's name, so readers must use
     * that exact string.
     */
    public LoginTokenEditorWrapp putNickName(String nickName) {
        if (nickName == null) {
            remove("nick_name");
        } else {
            putString("nick_name", nickName);
        }
        return this;
    }

    public LoginTokenEditorWrapp removeNickName() {
        remove("nick_name");
        return this;
    }

    public LoginTokenEditorWrapp putAgeStage(int ageStage) {
        // Same sentinel as putUid: putAgeStage(2) stores 2 under "age_stage", and putAgeStage(-1)
        // removes it.
        if (ageStage == -1) {
            remove("age_stage");
        } else {
            putInt("age_stage", ageStage);
        }
        return this;
    }

    public LoginTokenEditorWrapp removeAgeStage() {
        remove("age_stage");
        return this;
    }

    /**
     * The key is "invitation_code"; null removes it.
     */
    public LoginTokenEditorWrapp putInvitationCode(String invitationCode) {
        if (invitationCode == null) {
            remove("invitation_code");
        } else {
            putString("invitation_code", invitationCode);
        }
        return this;
    }

    public LoginTokenEditorWrapp removeInvitationCode() {
        remove("invitation_code");
        return this;
    }

    public LoginTokenEditorWrapp putUsername(String username) {
        if (username == null) {
            remove("username");
        } else {
            putString("username", username);
        }
        return this;
    }

    public LoginTokenEditorWrapp removeUsername() {
        remove("username");
        return this;
    }

    /**
     * The key is "enounce"; null clears it.
     */
    public LoginTokenEditorWrapp putEnounce(String enounce) {
        if (enounce == null) {
            remove("enounce");
        } else {
            putString("enounce", enounce);
        }
        return this;
    }

    public LoginTokenEditorWrapp removeEnounce() {
        remove("enounce");
        return this;
    }

    public LoginTokenEditorWrapp putFollowerNum(int followerNum) {
        // 0 is a valid stored count; only -1 clears "follower_num".
        if (followerNum == -1) {
            remove("follower_num");
        } else {
            putInt("follower_num", followerNum);
        }
        return this;
    }

    public LoginTokenEditorWrapp removeFollowerNum() {
        remove("follower_num");
        return this;
    }

    public LoginTokenEditorWrapp putCommentScore(String commentScore) {
        // The comment score is kept as a string under "comment_score".
        if (commentScore == null) {
            remove("comment_score");
        } else {
            putString("comment_score", commentScore);
        }
        return this;
    }

    public LoginTokenEditorWrapp removeCommentScore() {
        remove("comment_score");
        return this;
    }


    public LoginTokenEditorWrapp putIdentity(int identity) {
        // -1 removes "identity", so it cannot serve as a real identity code.
        if (identity == -1) {
            remove("identity");
        } else {
            putInt("identity", identity);
        }
        return this;
    }

    public LoginTokenEditorWrapp removeIdentity() {
        remove("identity");
        return this;
    }

    public LoginTokenEditorWrapp putServiceStatus(int serviceStatus) {
        // Same -1 clearing rule, under the key "service_status".
        if (serviceStatus == -1) {
            remove("service_status");
        } else {
            putInt("service_status", serviceStatus);
        }
        return this;
    }

    public LoginTokenEditorWrapp removeServiceStatus() {
        remove("service_status");
        return this;
    }

    public LoginTokenEditorWrapp putJobNumber(String jobNumber) {
        // Null removes "job_number".
        if (jobNumber == null) {
            remove("job_number");
        } else {
            putString("job_number", jobNumber);
        }
        return this;
    }

    public LoginTokenEditorWrapp removeJobNumber() {
        remove("job_number");
        return this;
    }

    public LoginTokenEditorWrapp putPushId(String pushId) {
        // A non-null id is stored under "push_id"; null removes it.
        if (pushId != null) {
            putString("push_id", pushId);
        } else {
            remove("push_id");
        }
        return this;
    }

    public LoginTokenEditorWrapp removePushId() {
        remove("push_id");
        return this;
    }

}
