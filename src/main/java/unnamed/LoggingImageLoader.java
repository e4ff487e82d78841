/*
 * Universal Image Loader subclass that logs the URI of each request to display an image, load one,
 * or load one synchronously, then hands the call unchanged to the base loader. Nothing in the
 * options, sizes or listeners is altered, so it behaves as the base class apart from the log
 * lines.
 */
package unnamed;

import android.graphics.Bitmap;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageSize;
import com.nostra13.universalimageloader.core.imageaware.ImageAware;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.nostra13.universalimageloader.core.listener.ImageLoadingProgressListener;

public class LoggingImageLoader extends ImageLoader {

    @Override
    public void displayImage(String uri, ImageAware imageAware, DisplayImageOptions options) {
        // Unlike the other overrides, which use debugTagged, this overload logs through
        // Logger.error.
        Logger.error(TAG, "displayImage ImageUri " + uri);
        super.displayImage(uri, imageAware, options);
    }

    @Override
    public void displayImage(String uri, ImageAware imageAware, DisplayImageOptions options, ImageSize targetImageSize,
                             ImageLoadingListener listener, ImageLoadingProgressListener progressListener) {
        Logger.debugTagged(TAG, "displayImage ImageUri " + uri);
        super.displayImage(uri, imageAware, options, targetImageSize, listener, progressListener);
    }

    @Override
    public void loadImage(String uri, ImageSize targetImageSize, DisplayImageOptions options, ImageLoadingListener
            listener, ImageLoadingProgressListener progressListener) {
        Logger.debugTagged(TAG, "loadImage uri " + uri);
        super.loadImage(uri, targetImageSize, options, listener, progressListener);
    }

    @Override
    public Bitmap loadImageSync(String uri, ImageSize targetImageSize, DisplayImageOptions options) {
        Logger.debugTagged(TAG, "loadImageSync uri " + uri);
        return super.loadImageSync(uri, targetImageSize, options);
    }
}
