package app.report;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The SDK's preferences, one file per account.
 */
public final class PreferencesProvider {
    private PreferencesProvider() {
    }

    public static SharedPreferences get(String account) {
        return AppContext.getContext().getSharedPreferences("NIMSDK_Config_" + account, Context.MODE_PRIVATE);
    }

    public static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences("NIMSDK_Config_" + AppContext.getAccount(), Context.MODE_PRIVATE);
    }

    private static SharedPreferences current() {
        return getPreferences(AppContext.getContext());
    }

    public static void put(String key, long value) {
        current().edit().putLong(key, value).apply();
    }

    public static void putBoolean(String key, boolean value) {
        current().edit().putBoolean(key, value).apply();
    }

    public static long getLong(String key) {
        return current().getLong(key, 0L);
    }

    public static boolean getBoolean(String key, boolean def) {
        return current().getBoolean(key, def);
    }

    /** Do-not-disturb settings. */
    public static void saveNimConfig(com.qiyukf.nimlib.auth.NoDisturbConfig conf) {
        current().edit().putString("k_dnd_config", conf.toJson()).apply();
    }

    public static void setRobotSyncTime(long time) {
        put("k_robot_list_tt", time);
    }

    public static void saveRobotListTime(long time) {
        put("k_robot_list_tt", time);
    }

    public static void setTeamOwner(String teamId, String owner) {
        current().edit().putString("k_team_owner_" + teamId, owner).apply();
    }
}
