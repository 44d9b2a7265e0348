/*
 * Typed wrappers over the default SharedPreferences file, shared by every caller in the process.
 * Reads take a default for missing keys. Writes go through one put that picks the typed setter
 * from the value's runtime type. Night mode has its own key and accessors built on these.
 */
package www.a369qyhl.com.lx.lxinsurance.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * The app's settings and session values (login state, user fields, night mode).
 */
public class PreferenceUtils {

    private static final String KEY_NIGHT_MODE = "nightMode";

    private static SharedPreferences preferences(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return preferences(context).getBoolean(key, defValue);
    }

    public static int getInt(Context context, String key, int defValue) {
        return preferences(context).getInt(key, defValue);
    }

    public static String getString(Context context, String key, String defValue) {
        return preferences(context).getString(key, defValue);
    }

    /**
     * Stores a Boolean, an Integer or a String (null removes the key).
     */
    public static void put(Context context, String key, Object value) {
        SharedPreferences.Editor editor = preferences(context).edit();
        // The value must be a Boolean, an Integer, a String or null. Null fails both instanceof
        // tests and reaches putString, and any other type fails the String cast.
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else {
            editor.putString(key, (String) value);
        }
        // apply updates memory at once and writes to disk later, so a get right after sees the new
        // value.
        editor.apply();
    }

    public static boolean isNightMode(Context context) {
        return getBoolean(context, KEY_NIGHT_MODE, false);
    }

    public static void setNightMode(Context context, boolean nightMode) {
        put(context, KEY_NIGHT_MODE, nightMode);
    }
}
