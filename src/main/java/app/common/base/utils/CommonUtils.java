package app.common.base.utils;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.google.gson.Gson;

import app.stock.optional.AppUtils;

/**
 * JSON, password encryption and activity start helpers.
 */
public final class CommonUtils {

    private static final Gson GSON = new Gson();

    private CommonUtils() {
    }

    public static <T> T fromJson(String json, Class<T> type) {
        return GSON.fromJson(json, type);
    }

    public static <T> T parseJson(String json, Class<T> type) {
        return fromJson(json, type);
    }

    public static String toJson(Object obj) {
        return GSON.toJson(obj);
    }

    /** RSA-encrypts the text with the app's public key. */
    public static String encrypt(String text) {
        return AppUtils.rsaEncrypt(text);
    }

    public static String encodePassword(String password) {
        return encrypt(password);
    }

    public static void startActivity(Activity activity, Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(activity, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        activity.startActivity(intent);
    }
}
