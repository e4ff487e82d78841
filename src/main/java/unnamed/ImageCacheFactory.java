/*
 * Supplies Volley's ImageLoader with an LruImageCache built from the given context.
 */
package unnamed;

import android.content.Context;

import com.android.volley.toolbox.ImageLoader.ImageCache;

class ImageCacheFactory {
    static ImageCache createImageCache(Context pContext) {
        return new LruImageCache(pContext);
    }
}
