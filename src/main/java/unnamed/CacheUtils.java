/*
 * Deletes the app's cache directory and everything in it, depth first, removing each directory
 * only after its children are gone.
 */
package unnamed;

import android.content.Context;

import java.io.File;

public class CacheUtils {
    public static void clearCache(Context context) {
        File cacheDir = context.getCacheDir();
        deleteRecursively(cacheDir);
    }

    /**
     * Returns false at the first entry that cannot be deleted, leaving that entry and the entries
     * after it in place. A plain file skips the loop and is deleted directly.
     */
    private static boolean deleteRecursively(File file) {
        boolean success = false;
        if (file != null && file.isDirectory()) {
            String[] children = file.list();
            for (int i = 0; i < children.length; i++) {
                success = deleteRecursively(new File(file, children[i]));
                if (!success) {
                    return false;
                }
            }
        }
        // The directory is now empty so delete it
        return file.delete();
    }
}
