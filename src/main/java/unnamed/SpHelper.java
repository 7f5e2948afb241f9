/*
 * Reads and writes settings in the private walk_settings preferences file of the application
 * context. Every write commits with apply, so reads see the new value at once while it is written
 * to disk in the background.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.garrilix.common.app.AppManager;

/**
 * The app's key-value settings, kept in one SharedPreferences file.
 */
public class SpHelper {

    /**
     * Looked up on every call; the platform returns the same instance for the same file name.
     */
    private static SharedPreferences prefs() {
        return AppManager.application.getSharedPreferences("walk_settings", Context.MODE_PRIVATE);
    }

    public static String getString(String key) {
        return getString(key, "");
    }

    public static String getString(String key, String defValue) {
        return prefs().getString(key, defValue);
    }

    public static void putString(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }

    /** Stores an Int, Boolean or Long as that type and anything else as its text; null removes the key. */
    public static void putValue(String key, Object value) {
        // Any other type is stored as text: 2.5 is stored as the string "2.5" and must be read
        // with getString, because getInt on it would throw ClassCastException.
        SharedPreferences.Editor editor = prefs().edit();
        if (value == null) editor.remove(key);
        else if (value instanceof Integer) editor.putInt(key, (Integer) value);
        else if (value instanceof Boolean) editor.putBoolean(key, (Boolean) value);
        else if (value instanceof Long) editor.putLong(key, (Long) value);
        else editor.putString(key, value.toString());
        editor.apply();
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return prefs().getBoolean(key, defValue);
    }

    public static void putBoolean(String key, boolean value) {
        prefs().edit().putBoolean(key, value).apply();
    }

    public static int getInt(String key, int defValue) {
        return prefs().getInt(key, defValue);
    }

    public static void putInt(String key, int value) {
        prefs().edit().putInt(key, value).apply();
    }
}
