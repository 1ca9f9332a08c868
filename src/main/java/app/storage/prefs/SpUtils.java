package app.storage.prefs;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's key/value settings, kept in one SharedPreferences file.
 */
public final class SpUtils {

    public static final String FILE_NAME = "share_data";

    private SpUtils() {
    }

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /** Stores the value under its own type; other objects are stored as their text. */
    public static void put(Context context, String key, Object value) {
        SharedPreferences.Editor editor = prefs(context).edit();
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
        prefs(context).edit().putString(key, value).apply();
    }

    public static String getString(Context context, String key) {
        try {
            String value = prefs(context).getString(key, "");
            return value == null ? "" : value;
        } catch (ClassCastException e) {
            return String.valueOf(prefs(context).getAll().get(key));
        }
    }

    public static void putBoolean(Context context, String key, boolean value) {
        prefs(context).edit().putBoolean(key, value).apply();
    }

    public static boolean getBoolean(Context context, String key) {
        return prefs(context).getBoolean(key, false);
    }

    public static void putInt(Context context, String key, int value) {
        prefs(context).edit().putInt(key, value).apply();
    }

    /** The stored number, or -1 when none is saved. */
    public static int getInt(Context context, String key) {
        return prefs(context).getInt(key, -1);
    }

    /** A long is kept in a file of its own name, where the code reads it (getSharedPreferences(key)). */
    public static void putLong(Context context, String key, long value) {
        context.getApplicationContext().getSharedPreferences(key, Context.MODE_PRIVATE).edit().putLong(key, value).apply();
    }
}
