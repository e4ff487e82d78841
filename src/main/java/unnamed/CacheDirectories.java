package unnamed;

import android.content.Context;
import android.os.StatFs;

import java.io.File;

/**
 * Where the HTTP response cache lives and how big it may grow.
 */
class CacheDirectories {
    private static final long MIN_CACHE_SIZE = 5 * 1024 * 1024;
    private static final long MAX_CACHE_SIZE = 50 * 1024 * 1024;

    static File getCacheDirectory(Context context) {
        File directory = new File(context.getCacheDir(), "http");
        if (!directory.exists()) {
            directory.mkdirs();
        }
        return directory;
    }

    /**
     * 2% of the disk holding the directory, kept between 5 MB and 50 MB.
     */
    static long calculateCacheSize(File directory) {
        long size = MIN_CACHE_SIZE;
        try {
            StatFs statFs = new StatFs(directory.getAbsolutePath());
            size = statFs.getBlockCountLong() * statFs.getBlockSizeLong() / 50;
        } catch (IllegalArgumentException ignored) {
        }
        return Math.max(Math.min(size, MAX_CACHE_SIZE), MIN_CACHE_SIZE);
    }
}
