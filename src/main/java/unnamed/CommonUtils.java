/*
 * Static helpers for picking a cache location, formatting percentages and numbers, masking phone
 * numbers, checking for blank strings and testing the platform version. getCacheFile builds on
 * getDiskCacheDir and isExternalStorageRemovable to choose between the external and internal cache
 * directories. getDecimalFormat hands out one shared formatter that each call reconfigures.
 */
package unnamed;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.os.Environment;

import java.io.File;
import java.math.RoundingMode;
import java.text.DecimalFormat;

public class CommonUtils {
    private static DecimalFormat decimalFormat = null;

    public CommonUtils() {
    }

    @TargetApi(8)
    public static File getDiskCacheDir(Context context) {
        File cacheDir;
        if(isFroyoOrLater()) {
            cacheDir = context.getExternalCacheDir();
        } else {
            String relativePath = "/Android/data/" + context.getPackageName() + "/cache/";
            cacheDir = new File(Environment.getExternalStorageDirectory().getPath() + relativePath);
        }

        return cacheDir;
    }

    public static File getCacheFile(Context context, String fileName) {
        File diskCacheDir = getDiskCacheDir(context);
        String dirPath;
        if(diskCacheDir != null) {
            // The external dir is used when storage is mounted or is built in. Otherwise, and
            // whenever no external dir exists, the app's internal cache dir is used.
            dirPath = "mounted".equals(Environment.getExternalStorageState()) || !isExternalStorageRemovable()?diskCacheDir.getPath():context.getCacheDir().getPath();
        } else {
            dirPath = context.getCacheDir().getPath();
        }

        return new File(dirPath + File.separator + fileName);
    }

    public static String formatPercent(double value, double total) {
        // Only the integer part of total is tested, so a total of 0.5 returns an empty string;
        // otherwise a value of 1 over a total of 3 formats as 33%.
        int totalInt = (int)total;
        String result = "";
        if(totalInt != 0) {
            DecimalFormat format = new DecimalFormat("0%");
            double ratio = value / total;
            result = format.format(ratio);
        }

        return result;
    }

    public static String maskPhone(String phone) {
        // Masks the middle four digits of each eleven-digit run, so 13812345678 becomes
        // 138****5678; a null phone throws.
        String pattern = "(\\d{3})\\d{4}(\\d{4})";
        String replacement = "$1****$2";
        return phone.replaceAll(pattern, replacement);
    }

    /**
     * True for null, empty or whitespace-only text; returns false at the first non-whitespace
     * character.
     */
    public static boolean isBlank(String text) {
        boolean blank = false;
        if(text != null) {
            int length = text.length();
            if(length != 0) {
                for(int i = 0; i < length; ++i) {
                    if(!Character.isWhitespace(text.charAt(i))) {
                        return blank;
                    }
                }

                blank = true;
                return blank;
            }
        }

        blank = true;
        return blank;
    }

    public static boolean isFroyoOrLater() {
        return Build.VERSION.SDK_INT >= 8;
    }

    /**
     * False for null or for no arguments. Otherwise true only when every value is non-blank, and
     * it checks all values without stopping early.
     */
    public static boolean allNotBlank(String... values) {
        boolean result = false;
        if(values != null && values.length != 0) {
            result = true;
            for(String value : values) {
                result &= !isBlank(value);
            }
        }

        return result;
    }

    public static String[] splitDouble(double value) {
        // Splits the String.valueOf form at the dot: 1.5 gives [1, 5], and values printed in
        // scientific notation, such as 1.0E10, give [1, 0E10].
        String text = String.valueOf(value);
        String[] parts = text.split("\\.");
        return parts;
    }

    public static DecimalFormat getDecimalFormat(String pattern) {
        // One static instance is shared, so a format returned earlier switches to the new pattern
        // whenever this is called again.
        if(decimalFormat == null) {
            decimalFormat = new DecimalFormat();
        }

        // FLOOR rounds toward negative infinity: with pattern 0.00, 1.239 gives 1.23 and -1.231
        // gives -1.24.
        decimalFormat.setRoundingMode( RoundingMode.FLOOR);
        decimalFormat.applyPattern(pattern);
        return decimalFormat;
    }

    public static boolean isGingerbreadOrLater() {
        return Build.VERSION.SDK_INT >= 9;
    }

    @TargetApi(9)
    public static boolean isExternalStorageRemovable() {
        // Before API 9, storage is treated as removable.
        return isGingerbreadOrLater()?Environment.isExternalStorageRemovable():true;
    }
}
