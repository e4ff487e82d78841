/*
 * Chainable editor wrapper for two guide keys, "showGuidePage" and "guidePageVersion", built on
 * inherited put and remove calls; each setter stores a value, or removes the key when given null.
 */
package com.lorrevo.beautylive.data.prefs;

import android.content.SharedPreferences;

import unnamed.bbm;

public class GuidePageEditorWrapp extends bbm {

    public GuidePageEditorWrapp(SharedPreferences.Editor editor) {
        super(editor);
    }

    public GuidePageEditorWrapp putGuidePageVersion(Integer guidePageVersion) {
        // Checking for null before putInt avoids unboxing a null Integer; null clears the key.
        if (guidePageVersion == null) {
            remove("guidePageVersion");
        } else {
            putInt("guidePageVersion", guidePageVersion);
        }
        return this;
    }

    public GuidePageEditorWrapp putShowGuidePage(Boolean showGuidePage) {
        // Null removes the flag rather than storing false, so a reader falls back to its default.
        if (showGuidePage == null) {
            remove("showGuidePage");
        } else {
            putBoolean("showGuidePage", showGuidePage);
        }
        return this;
    }

    public GuidePageEditorWrapp removeGuidePageVersion() {
        remove("guidePageVersion");
        return this;
    }

    public GuidePageEditorWrapp removeShowGuidePage() {
        remove("showGuidePage");
        return this;
    }
}
