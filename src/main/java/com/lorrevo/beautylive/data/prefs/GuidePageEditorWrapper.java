/*
 * Chainable editor wrapper for the "showGuidePage" flag and "guidePageVersion" number; each method
 * returns this, and a null argument removes the key instead of storing a value.
 */
package com.lorrevo.beautylive.data.prefs;

import android.content.SharedPreferences;

import unnamed.bbm;

public class GuidePageEditorWrapper extends bbm {

    public GuidePageEditorWrapper(SharedPreferences.Editor editor) {
        super(editor);
    }

    public GuidePageEditorWrapper putGuidePageVersion(Integer guidePageVersion) {
        // The null check must come first, since putInt unboxes the Integer and would throw on
        // null.
        if (guidePageVersion == null) {
            remove("guidePageVersion");
        } else {
            putInt("guidePageVersion", guidePageVersion);
        }
        return this;
    }

    public GuidePageEditorWrapper putShowGuidePage(Boolean showGuidePage) {
        // Null clears the stored flag, which is not the same as storing false.
        if (showGuidePage == null) {
            remove("showGuidePage");
        } else {
            putBoolean("showGuidePage", showGuidePage);
        }
        return this;
    }

    public GuidePageEditorWrapper removeGuidePageVersion() {
        remove("guidePageVersion");
        return this;
    }

    public GuidePageEditorWrapper removeShowGuidePage() {
        remove("showGuidePage");
        return this;
    }
}
