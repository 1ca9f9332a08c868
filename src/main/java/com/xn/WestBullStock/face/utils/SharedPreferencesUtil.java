package com.xn.WestBullStock.face.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The face settings' preferences. A value is read back with the type of the default given.
 */
public class SharedPreferencesUtil {
    private static final String FILE_NAME = "face_share_data";
    private final SharedPreferences sp;

    public SharedPreferencesUtil(Context context) {
        sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public Object getSharedPreference(String key, Object defaultObject) {
        if (defaultObject instanceof Integer) {
            return sp.getInt(key, (Integer) defaultObject);
        } else if (defaultObject instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultObject);
        } else if (defaultObject instanceof Float) {
            return sp.getFloat(key, (Float) defaultObject);
        } else if (defaultObject instanceof Long) {
            return sp.getLong(key, (Long) defaultObject);
        }
        return sp.getString(key, defaultObject == null ? null : defaultObject.toString());
    }
}
