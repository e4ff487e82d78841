/*
 * Lazily created singleton over the private "guide_page" preferences file, holding a show-guide
 * flag and a guide version number. Writers open a GuidePageEditorWrapp, set or remove one key,
 * then apply. The getters check contains first and supply defaults, true and 1, when a key is
 * absent, so callers never receive null.
 */
package com.lorrevo.beautylive.data.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import unnamed.bbn;

public class GuidePagePre extends bbn {

    private static GuidePagePre sInstance;

    public GuidePagePre(SharedPreferences prefs) {
        super(prefs);
    }

    /**
     * The first call's Context opens the file; every later call returns that instance.
     */
    public static GuidePagePre get(Context context) {
        if (sInstance == null) {
            sInstance = new GuidePagePre(getWrapped(context));
        }
        return sInstance;
    }

    protected static SharedPreferences getWrapped(Context context) {
        // Mode 0 is Context.MODE_PRIVATE.
        return context.getSharedPreferences("guide_page", 0);
    }

    @Override
    public GuidePageEditorWrapp edit() {
        return new GuidePageEditorWrapp(super.edit());
    }

    public GuidePagePre putShowGuidePage(Boolean showGuidePage) {

        edit().putShowGuidePage(showGuidePage).apply();
        return this;
    }

    public GuidePagePre removeShowGuidePage() {
        edit().remove("showGuidePage").apply();
        return this;
    }

    public GuidePagePre putGuidePageVersion(Integer guidePageVersion) {

        edit().putGuidePageVersion(guidePageVersion).apply();
        return this;
    }

    public GuidePagePre removeGuidePageVersion() {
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
        // An absent key gives true. After putShowGuidePage(false) this returns false, and
        // removeShowGuidePage brings back true; the false fallback in getBoolean is only used when
        // the key exists.
        return !contains("showGuidePage") ? Boolean.valueOf(true) : Boolean.valueOf(getBoolean("showGuidePage", false));
    }

    public Integer getGuidePageVersion() {
        // An absent key gives 1; a stored 0 returns 0, not 1, and removeGuidePageVersion restores
        // 1.
        return !contains("guidePageVersion") ? Integer.valueOf(1) : Integer.valueOf(getInt("guidePageVersion", 0));
    }

}
