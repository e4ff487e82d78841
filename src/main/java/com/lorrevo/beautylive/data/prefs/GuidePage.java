/*
 * Plain holder with a nullable flag and a nullable version number, and no methods.
 */
package com.lorrevo.beautylive.data.prefs;

public class GuidePage {
    Boolean showGuidePage;
    Integer guidePageVersion;
}
