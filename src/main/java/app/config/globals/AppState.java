/*
 * Holds session and preference values as unsynchronized statics; sort type and order start at -1,
 * auto-refresh and sound start enabled.
 */
package app.config.globals;

/**
 *
 * 全局状态
 */
public class AppState {
    public static String userToken;
    public static String userName;
    public static int sortType = -1;
    public static int sortOrder = -1;
    public static boolean enableAutoRefresh = true;
    public static boolean enableSound = true;
    public static long lastUpdateTime;
}
