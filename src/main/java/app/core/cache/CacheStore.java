package app.core.cache;

import android.content.Context;
import android.content.SharedPreferences;

import com.xn.WestBullStock.base.BaseApplication;

/**
 * The chat module's cached settings and account data, kept in one SharedPreferences file.
 */
public final class CacheStore {

    /** Prefix of the keys that hold fetched configuration. */
    public static String keyPrefix = "YSF_";

    private static final String FILE_NAME = "Unicorn.cache";
    private static final String KEY_ACCOUNT = "YSF_ID_YX";
    private static final String KEY_FOREIGN = "YSF_FOREIGN_NAME";
    private static final String KEY_EAR_PHONE = "YSF_EAR_PHONE_MODE";

    private CacheStore() {
    }

    private static SharedPreferences prefs() {
        return BaseApplication.getInstance().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    // ---- plain values ----

    public static void put(String key, String value) {
        putString(key, value);
    }

    public static void putString(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }

    public static String getString(String key) {
        return prefs().getString(key, null);
    }

    public static void putLong(String key, long value) {
        prefs().edit().putLong(key, value).apply();
    }

    public static long getLong(String key, long def) {
        return prefs().getLong(key, def);
    }

    public static void putBoolean(String key, boolean value) {
        prefs().edit().putBoolean(key, value).apply();
    }

    public static int getInt(String key, int def) {
        return prefs().getInt(key, def);
    }

    // ---- accounts ----

    /** The chat account bound to the app's user id. */
    public static String getCachedAccount(String userId) {
        return getString(userId);
    }

    public static String getCurrentAccount() {
        return getString(KEY_ACCOUNT);
    }

    public static void clearAccount() {
        prefs().edit().remove(KEY_ACCOUNT).apply();
    }

    /** The app user whose profile data is cached. */
    public static String getLastAccount() {
        return getString(KEY_FOREIGN);
    }

    public static String getCachedUid() {
        return getLastAccount();
    }

    public static String getSystemAccount() {
        return getString("YSF_SYSTEM_ACCOUNT");
    }

    public static String getCurrentSessionId() {
        return getString("YSF_CURRENT_SESSION_ID");
    }

    public static String getSettingCache() {
        return getString(keyPrefix + "KEY_EMOJI_MAP_BODE");
    }

    // ---- sessions and evaluations ----

    public static long getSessionTimestamp(String sessionId, long def) {
        return getLong("YSF_SESSION_TIME/" + sessionId, def);
    }

    public static void putSessionTimestamp(String sessionId, long time) {
        putLong("YSF_SESSION_TIME/" + sessionId, time);
    }

    public static long getTimestamp(String key) {
        return getLong("YSF_EVALUATION_TIME/" + key, 0L);
    }

    public static long getEvaluatorState(String sessionId) {
        return getLong("YSF_ROBOT_EVALUATOR_STATE/" + sessionId, 0L);
    }

    public static void setEvaluatorState(String sessionId, long state) {
        putLong("YSF_ROBOT_EVALUATOR_STATE/" + sessionId, state);
    }

    public static long getEvaluatorTimestamp(String sessionId) {
        return getEvaluatorState(sessionId);
    }

    public static void putEvaluatorState(String sessionId, long state) {
        setEvaluatorState(sessionId, state);
    }

    public static long getLastTimestamp(String sessionId) {
        return getLong("YSF_LAST_EVALUATION_TIME/" + sessionId, 0L);
    }

    // ---- audio route ----

    public static boolean isEarphoneMode() {
        return prefs().getBoolean(KEY_EAR_PHONE, false);
    }

    public static boolean isEarpieceMode() {
        return isEarphoneMode();
    }

    public static boolean isSpeakerMode() {
        return !isEarphoneMode();
    }
}
