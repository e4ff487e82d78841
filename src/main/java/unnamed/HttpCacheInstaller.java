/*
 * Returns the platform HTTP response cache, reusing one already installed for the process or else
 * installing a new one in the directory from CacheDirectories, sized by what it computes for that
 * directory.
 */
package unnamed;

import android.content.Context;
import android.net.http.HttpResponseCache;

import java.io.File;
import java.io.IOException;

class HttpCacheInstaller {
    static Object installHttpCache(Context context) throws IOException {
        File directory = CacheDirectories.getCacheDirectory(context);
        HttpResponseCache corePlatformHttpResponseCache =
                HttpResponseCache.getInstalled();
        if (corePlatformHttpResponseCache == null) {
            corePlatformHttpResponseCache = HttpResponseCache
                    .install(directory, CacheDirectories
                            .calculateCacheSize(directory));
        }
        return corePlatformHttpResponseCache;
    }

}
