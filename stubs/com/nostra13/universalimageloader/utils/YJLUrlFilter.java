// Stand-in for com.nostra13.universalimageloader.utils.YJLUrlFilter (the app's patch to Universal Image
// Loader): rewrites an image URL to the form the disk cache is keyed by. Nothing tells how the original
// rewrote it, so the URL is kept as given.
package com.nostra13.universalimageloader.utils;

public class YJLUrlFilter {
    public static String createYjlUrl(String url) {
        return url;
    }
}
