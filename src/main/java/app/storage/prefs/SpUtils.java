package app.storage.prefs;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's key/value settings: each key in its own SharedPreferences file named after the key,
 * as the screens that write a file of their own (language, day/night, loginTime) read it back.
 */
public final class SpUtils {

    private SpUtils() {
    }

    private static SharedPreferences prefs(Context context, String key) {
        return context.getApplicationContext().getSharedPreferences(key, Context.MODE_PRIVATE);
    }

    /** Stores the value under its own type; other objects are stored as their text. */
    public static void put(Context context, String key, Object value) {
        SharedPreferences.Editor editor = prefs(context, key).edit();
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else {
            editor.putString(key, value == null ? null : value.toString());
        }
        editor.apply();
    }

    /** The stored text, or "" when none. */
    public static String get(Context context, String key) {
        return getString(context, key);
    }

    public static void putString(Context context, String key, String value) {
        prefs(context, key).edit().putString(key, value).apply();
    }

    public static String getString(Context context, String key) {
        try {
            String value = prefs(context, key).getString(key, "");
            return value == null ? "" : value;
        } catch (ClassCastException e) {
            return String.valueOf(prefs(context, key).getAll().get(key));
        }
    }

    public static void putBoolean(Context context, String key, boolean value) {
        prefs(context, key).edit().putBoolean(key, value).apply();
    }

    public static boolean getBoolean(Context context, String key) {
        return prefs(context, key).getBoolean(key, false);
    }

    public static void putInt(Context context, String key, int value) {
        prefs(context, key).edit().putInt(key, value).apply();
    }

    /** The stored number, or -1 when none is saved. */
    public static int getInt(Context context, String key) {
        return prefs(context, key).getInt(key, -1);
    }

    public static void putLong(Context context, String key, long value) {
        prefs(context, key).edit().putLong(key, value).apply();
    }
}
