package app.report;

import android.content.Context;

import app.log.upload.AppLog;

/**
 * Per-login set-up of the session layer (the store of the account that logs in).
 */
public final class SessionUtils {
    private SessionUtils() {
    }

    public static void init(Context context, String appKey) {
        AppLog.info("session init, appKey=" + appKey);
        // opens the logged-in account's message database
        DatabaseHolder.instance.getDatabase();
    }
}
