/*
 * Reads and writes int and boolean values in one private SharedPreferences file named by
 * prefsName. Setters commit synchronously and return whether the write succeeded.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefsHelper {
    /**
     * Public and mutable, so changing it redirects every later read and write to another file.
     */
    public static String prefsName = "ylf";

    public static int getInt(Context context, String key) {
        // A missing key reads as -1.
        return getInt(context, key, -1);
    }

    public static boolean setInt(Context context, String key, int value) {
        // Mode 0 is MODE_PRIVATE.
        SharedPreferences.Editor editor = context.getSharedPreferences(prefsName, 0).edit();
        editor.putInt(key, value);
        return editor.commit();
    }

    public static boolean setBoolean(Context context, String key, boolean value) {
        SharedPreferences.Editor editor = context.getSharedPreferences(prefsName, 0).edit();
        editor.putBoolean(key, value);
        return editor.commit();
    }

    public static int getInt(Context context, String key, int defaultValue) {
        return context.getSharedPreferences(prefsName, 0).getInt(key, defaultValue);
    }

    public static boolean getBoolean(Context context, String key, boolean defaultValue) {
        return context.getSharedPreferences(prefsName, 0).getBoolean(key, defaultValue);
    }
}
