/*
 * Lazily created singleton over the private "guide_page" preferences file, wrapping edits in
 * GuidePageEditorWrapper. It shares its file and keys with GuidePagePre, so both see the same
 * stored values. Each getter checks contains first and returns a default when the key is missing,
 * so it never yields null.
 */
package com.lorrevo.beautylive.data.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import unnamed.bbn;

public class GuidePagePrefs extends bbn {

    private static GuidePagePrefs sInstance;

    public GuidePagePrefs(SharedPreferences prefs) {
        super(prefs);
    }

    /**
     * Only the first Context passed in is used; later calls reuse the cached instance.
     */
    public static GuidePagePrefs get(Context context) {
        if (sInstance == null) {
            sInstance = new GuidePagePrefs(getWrapped(context));
        }
        return sInstance;
    }

    protected static SharedPreferences getWrapped(Context context) {
        // Mode 0 is Context.MODE_PRIVATE.
        return context.getSharedPreferences("guide_page", 0);
    }

    @Override
    public GuidePageEditorWrapper edit() {
        return new GuidePageEditorWrapper(super.edit());
    }

    public GuidePagePrefs putShowGuidePage(Boolean showGuidePage) {

        // Passing null removes the key, so getShowGuidePage returns true again afterwards.
        edit().putShowGuidePage(showGuidePage).apply();
        return this;
    }

    public GuidePagePrefs removeShowGuidePage() {
        edit().remove("showGuidePage").apply();
        return this;
    }

    public GuidePagePrefs putGuidePageVersion(Integer guidePageVersion) {

        edit().putGuidePageVersion(guidePageVersion).apply();
        return this;
    }

    public GuidePagePrefs removeGuidePageVersion() {
        edit().remove("guidePageVersion").apply();
        return this;
    }

    public boolean containsShowGuidePage() {
        return contains("showGuidePage");
    }

    public boolean containsGuidePageVersion() {
        return contains("guidePageVersion");
    }

    public Boolean getShowGuidePage() {
        // Example: with nothing stored the result is true; after putShowGuidePage(false) it is
        // false.
        return !contains("showGuidePage") ? Boolean.valueOf(true) : Boolean.valueOf(getBoolean("showGuidePage", false));
    }

    public Integer getGuidePageVersion() {
        // Example: with nothing stored the result is 1; after putGuidePageVersion(3) it is 3.
        return !contains("guidePageVersion") ? Integer.valueOf(1) : Integer.valueOf(getInt("guidePageVersion", 0));
    }

}
