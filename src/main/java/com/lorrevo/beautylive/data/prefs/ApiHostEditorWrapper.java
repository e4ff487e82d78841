/*
 * Chainable editor wrapper for the "apiHost" key; each method returns this for chaining.
 */
package com.lorrevo.beautylive.data.prefs;

import android.content.SharedPreferences;

import unnamed.bbm;

public class ApiHostEditorWrapper extends bbm {

    public ApiHostEditorWrapper(SharedPreferences.Editor editor) {
        super(editor);
    }

    public ApiHostEditorWrapper putApiHost(String apiHost) {
        // Null clears the key rather than writing a null string, so a getter then falls back to
        // its default.
        if (apiHost == null) {
            remove("apiHost");
        } else {
            putString("apiHost", apiHost);
        }
        return this;
    }

    public ApiHostEditorWrapper removeApiHost() {
        remove("apiHost");
        return this;
    }
}
