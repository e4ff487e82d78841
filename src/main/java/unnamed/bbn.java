package unnamed;

import android.content.SharedPreferences;

/**
 * Base of the generated preference classes in data/prefs: reads go to the wrapped
 * SharedPreferences; edit() hands out its editor, which subclasses wrap in their typed editor.
 */
public abstract class bbn {
    private final SharedPreferences sharedPreferences;

    public bbn(SharedPreferences sharedPreferences) {
        this.sharedPreferences = sharedPreferences;
    }

    public SharedPreferences.Editor edit() {
        return sharedPreferences.edit();
    }

    /**
     * Removes every key of the file.
     */
    public void clear() {
        edit().clear().apply();
    }

    public boolean contains(String key) {
        return sharedPreferences.contains(key);
    }

    public String getString(String key, String defValue) {
        return sharedPreferences.getString(key, defValue);
    }

    public int getInt(String key, int defValue) {
        return sharedPreferences.getInt(key, defValue);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return sharedPreferences.getBoolean(key, defValue);
    }
}
