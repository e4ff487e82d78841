/*
 * Memory-only bitmap cache for Volley's ImageLoader, keyed by URL; it evicts the least recently
 * used bitmaps once past its byte limit.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.LruCache;

import com.android.volley.toolbox.ImageLoader.ImageCache;

/**
 * Volley image cache in memory, sized to an eighth of the app's memory class.
 */
class LruImageCache implements ImageCache {
    private final LruCache<String, Bitmap> cache;

    LruImageCache(Context context) {
        // The helper's result is taken as megabytes: 256 gives 256*1024*1024/8 = 33554432 bytes,
        // or 32 MB.
        int maxBytes = MemoryClassHelper.getLargeMemoryClass(
                (android.app.ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)) * 1024 * 1024 / 8;
        cache = new LruCache<String, Bitmap>(maxBytes) {
            @Override
            protected int sizeOf(String key, Bitmap value) {
                // Sizes are counted in bytes to match maxBytes; counting entries instead would
                // make the limit 33554432 bitmaps.
                return BitmapByteCountHelper.getByteCount(value);
            }
        };
    }

    @Override
    public Bitmap getBitmap(String url) {
        return cache.get(url);
    }

    @Override
    public void putBitmap(String url, Bitmap bitmap) {
        cache.put(url, bitmap);
    }
}
