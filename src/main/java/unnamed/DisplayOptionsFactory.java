/*
 * Builds Universal Image Loader display options for the app's kinds of image. Every preset except
 * plainOptions goes through buildOptions, directly or by cloning. buildOptions fixes memory and
 * disk caching, EXIF orientation, RGB_565 bitmaps and a 100 ms delay before loading. The presets
 * that use it differ only in their placeholder drawables, or in the one setting they change after
 * cloning.
 */
package unnamed;

import android.graphics.Bitmap;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.CircleBitmapDisplayer;
import com.nostra13.universalimageloader.core.display.SimpleBitmapDisplayer;
import com.lorrevo.beautylive.R;

public class DisplayOptionsFactory {

    public static DisplayImageOptions defaultOptions() {
        return buildOptions(R.drawable.default_gray_corner, R.drawable.default_gray_corner, R.drawable
                .default_gray_corner);
    }

    /**
     * The three drawables are shown while loading, when the URI is empty, and when loading fails.
     * RGB_565 stores two bytes per pixel and drops alpha, which halves memory against ARGB_8888.
     */
    public static DisplayImageOptions buildOptions(int loading, int empty, int failed) {
        return new DisplayImageOptions.Builder()
                .showImageOnLoading(loading)
                .showImageForEmptyUri(empty)
                .showImageOnFail(failed)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .considerExifParams(true)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .displayer(new SimpleBitmapDisplayer())
                .delayBeforeLoading(100)
                .build();
    }

    public static DisplayImageOptions squareOptions() {
        return buildOptions(R.drawable.default_gray_square, R.drawable.default_gray_square, R.drawable
                .default_gray_square);
    }

    public static DisplayImageOptions commodityOptions() {
        return buildOptions(R.drawable.default_gray_commodity, R.drawable.default_gray_commodity, R.drawable
                .default_gray_commodity);
    }

    /**
     * Same settings as buildOptions except that no placeholder image is set for loading, an empty
     * URI or failure.
     */
    public static DisplayImageOptions plainOptions() {
        return new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .considerExifParams(true)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .displayer(new SimpleBitmapDisplayer())
                .delayBeforeLoading(100).build();
    }

    /**
     * Avatars (user and BA heads).
     */
    public static DisplayImageOptions avatarOptions() {
        return squareOptions();
    }

    /**
     * Avatars drawn as a circle.
     */
    public static DisplayImageOptions circleOptions() {
        // cloneFrom copies every avatar setting, including the square placeholders. Only the
        // displayer is then replaced, so the bitmap is drawn clipped to a circle.
        return new DisplayImageOptions.Builder().cloneFrom(avatarOptions())
                .displayer(new CircleBitmapDisplayer())
                .build();
    }

    /**
     * Covers (profile background, video preview).
     */
    public static DisplayImageOptions coverOptions() {
        return defaultOptions();
    }

    /**
     * Pictures of articles and messages.
     */
    public static DisplayImageOptions pictureOptions() {
        return defaultOptions();
    }

    /**
     * Like buildOptions, but decodes a power-of-2 subsample for small previews.
     */
    public static DisplayImageOptions thumbnailOptions(int loading, int empty, int failed) {
        // IN_SAMPLE_POWER_OF_2 decodes at a power-of-two fraction of full size. For example, a
        // 1024-pixel-wide image for a 200-pixel target halves to 512 and then 256, and stops there
        // because 128 would fall below the target.
        return new DisplayImageOptions.Builder().cloneFrom(buildOptions(loading, empty, failed))
                .imageScaleType(ImageScaleType.IN_SAMPLE_POWER_OF_2)
                .build();
    }
}
