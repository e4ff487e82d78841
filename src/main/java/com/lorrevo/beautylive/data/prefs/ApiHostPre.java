/*
 * Lazily created singleton over the private "api_host" preferences file that reads and writes one
 * host string. Every edit goes through an ApiHostEditorWrapp, and each writer calls apply. The
 * getter falls back to a fixed default when no host is stored.
 */
package com.lorrevo.beautylive.data.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import unnamed.bbn;

public class ApiHostPre extends bbn {

    private static ApiHostPre sInstance;

    public ApiHostPre(SharedPreferences prefs) {
        super(prefs);
    }

    /**
     * The first caller's Context opens the file; later calls return that same instance whatever
     * context they pass.
     */
    public static ApiHostPre get(Context context) {
        if (sInstance == null) {
            sInstance = new ApiHostPre(getWrapped(context));
        }
        return sInstance;
    }

    protected static SharedPreferences getWrapped(Context context) {
        // Mode 0 is Context.MODE_PRIVATE.
        return context.getSharedPreferences("api_host", 0);
    }

    @Override
    public ApiHostEditorWrapp edit() {
        return new ApiHostEditorWrapp(super.edit());
    }

    public ApiHostPre putApiHost(String apiHost) {

        edit().putApiHost(apiHost).apply();
        return this;
    }

    public ApiHostPre removeApiHost() {
        edit().remove("apiHost").apply();
        return this;
    }

    public boolean containsApiHost() {
        return contains("apiHost");
    }

    public String getApiHost() {
        // Checks contains first, so a stored host always wins; the null fallback in getString is
        // not reached while the key exists.
        return !contains("apiHost") ? "http://10.66.48.87" : getString("apiHost", null);
    }

}
