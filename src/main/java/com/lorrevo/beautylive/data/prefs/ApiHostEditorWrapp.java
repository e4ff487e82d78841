/*
 * Chainable editor wrapper for the single "apiHost" key, built on inherited put and remove calls.
 */
package com.lorrevo.beautylive.data.prefs;

import android.content.SharedPreferences;

import unnamed.bbm;

public class ApiHostEditorWrapp extends bbm {

    public ApiHostEditorWrapp(SharedPreferences.Editor editor) {
        super(editor);
    }

    public ApiHostEditorWrapp putApiHost(String apiHost) {
        // A null host removes the key instead of storing null, so later reads see it as absent.
        if (apiHost == null) {
            remove("apiHost");
        } else {
            putString("apiHost", apiHost);
        }
        return this;
    }

    public ApiHostEditorWrapp removeApiHost() {
        remove("apiHost");
        return this;
    }
}
