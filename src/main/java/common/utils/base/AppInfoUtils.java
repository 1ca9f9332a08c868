package common.utils.base;

import android.content.Context;

import shared.util.core.AppUtil;

/**
 * App version text (AppUtil's).
 */
public final class AppInfoUtils {

    private AppInfoUtils() {
    }

    public static String getAppVersion(Context context) {
        return AppUtil.getAppVersion(context);
    }
}
