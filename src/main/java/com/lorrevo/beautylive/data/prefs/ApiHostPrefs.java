/*
 * Lazily created singleton over the private "api_host" preferences file, wrapping edits in
 * ApiHostEditorWrapper. It uses the same file name and key as ApiHostPre, so hosts written through
 * either are seen by both, but the two supply different defaults when nothing is stored.
 */
package com.lorrevo.beautylive.data.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import unnamed.bbn;

public class ApiHostPrefs extends bbn {

    private static ApiHostPrefs sInstance;

    public ApiHostPrefs(SharedPreferences prefs) {
        super(prefs);
    }

    /**
     * Only the first call's Context is used; later contexts are ignored.
     */
    public static ApiHostPrefs get(Context context) {
        if (sInstance == null) {
            sInstance = new ApiHostPrefs(getWrapped(context));
        }
        return sInstance;
    }

    protected static SharedPreferences getWrapped(Context context) {
        return context.getSharedPreferences("api_host", 0);
    }

    @Override
    public ApiHostEditorWrapper edit() {
        return new ApiHostEditorWrapper(super.edit());
    }

    public ApiHostPrefs putApiHost(String apiHost) {

        edit().putApiHost(apiHost).apply();
        return this;
    }

    public ApiHostPrefs removeApiHost() {
        edit().remove("apiHost").apply();
        return this;
    }

    public boolean containsApiHost() {
        return contains("apiHost");
    }

    public String getApiHost() {
        // With the key absent this returns its own fixed default; after putApiHost(null) the key
        // is removed, so the default comes back.
        return !contains("apiHost") ? "http://gw.retailer.example" : getString("apiHost", null);
    }

}
