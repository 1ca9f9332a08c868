package app.report;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import app.service.userinfo.UserInfoProvider;
import app.sdk.core.service.ticker.TickerTextProvider;
import app.request.callback.ServerConfig;
import app.request.callback.cdn.config.CdnConfig;

import com.qiyukf.nimlib.sdk.StatusBarNotificationConfig;
import com.qiyukf.nimlib.sdk.auth.LoginInfo;

import java.util.UUID;

/**
 * The chat SDK's process-wide state: the application context, the app key, the options the app
 * started the SDK with, and the account logged in.
 */
public final class AppContext {
    private static final AppContext INSTANCE = new AppContext();
    private static final String PREFS = "NIMSDK_Login";

    private static Context context;
    private static String appKey;
    private static volatile String account;
    private static final Options options = new Options();
    private static final Config config = new Config();
    private static final State state = new State();
    private static ServerConfig serverConfig;
    private static CdnConfig cdnConfig;
    private static final String sessionId = UUID.randomUUID().toString();
    // the UI side attached to the link side; null until init
    public static Object client;

    private AppContext() {
    }

    /** What the app configures when it starts the SDK. */
    public static final class Options {
        public StatusBarNotificationConfig statusBarNotificationConfig;
        public TickerTextProvider tickerTextProvider;
        public UserInfoProvider userInfoProvider;
        public String sdkStorageRootPath;
        public boolean preloadAttach = true;
    }

    /** Switches and texts of the running SDK. */
    public static final class Config {
        public final AlertConfig alertConfig = new AlertConfig();
        public Object pushConfig;
        public volatile boolean loggingIn;
        public boolean awakeDisabled = true;
        public String status_bar_ticker_text = "%s sent you a message";
        public String status_bar_hidden_message_content = "You have a new message";
        public String status_bar_multi_messages_incoming = "%d new messages";
    }

    public static final class AlertConfig {
        public boolean ring = true;
        public boolean vibrate = true;
    }

    public static final class State {
        public volatile long lastUiActiveTime;
        /** The session whose chat is on show (no notices for it); null when none. */
        public volatile String chattingSession;
    }

    /**
     * Starts the SDK core; called once when the app starts the SDK (UnicornSdk's init). Logging in
     * goes through the LoginListener service (JsonUtils.getService).
     */
    public static void init(Context appContext, String key, Options from) {
        context = appContext.getApplicationContext() != null ? appContext.getApplicationContext() : appContext;
        appKey = key;
        if (from != null) {
            options.statusBarNotificationConfig = from.statusBarNotificationConfig;
            options.tickerTextProvider = from.tickerTextProvider;
            options.userInfoProvider = from.userInfoProvider;
            options.sdkStorageRootPath = from.sdkStorageRootPath;
            options.preloadAttach = from.preloadAttach;
        }
        client = context;
        state.lastUiActiveTime = System.currentTimeMillis();
        // the packet tables of both sides, then the link side itself
        ResponseFactory.create(true);
        ResponseFactory.create(false);
        app.session.Session.start(context);
    }

    public static AppContext getInstance() {
        return INSTANCE;
    }

    public static Context getContext() {
        return context;
    }

    public static Context get() {
        return context;
    }

    public static String getAppKey() {
        return appKey;
    }

    public static Options getOptions() {
        return options;
    }

    public static Options getSettings() {
        return options;
    }

    public static Config getConfig() {
        return config;
    }

    public static Config getStrings() {
        return config;
    }

    public static State getState() {
        return state;
    }

    public static UserInfoProvider getUserInfoProvider() {
        return options.userInfoProvider;
    }

    public static UserInfoProvider getUserInfoCache() {
        return options.userInfoProvider;
    }

    public static ServerConfig getServerConfig() {
        return serverConfig;
    }

    public static void setServerConfig(ServerConfig value) {
        serverConfig = value;
    }

    public static CdnConfig getCdnConfig() {
        return cdnConfig;
    }

    public static void setCdnConfig(CdnConfig value) {
        cdnConfig = value;
    }

    // ---- the account ----

    public static String getAccount() {
        return account;
    }

    public static void setAccount(String value) {
        account = value;
    }

    public static String getCurrentAccount() {
        return account;
    }

    public static void setCurrentAccount(String value) {
        account = value;
    }

    public static String getAccountId() {
        return account;
    }

    public static String getUid() {
        return account;
    }

    public static boolean isLoggedIn() {
        return !TextUtils.isEmpty(account);
    }

    /** Id of this run of the SDK, reported with statistics. */
    public static String getSessionId() {
        return sessionId;
    }

    /** Whether the app is in the foreground, as the link side is told. */
    public static boolean getSessionFlag() {
        return System.currentTimeMillis() - state.lastUiActiveTime < 5000L;
    }

    private static SharedPreferences loginPrefs() {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /** The account of the last manual login, kept across restarts. */
    public static String getSavedAccount() {
        return context != null ? loginPrefs().getString("account", null) : null;
    }

    public static LoginInfo getSavedLoginInfo() {
        if (context == null) {
            return null;
        }
        SharedPreferences prefs = loginPrefs();
        String acc = prefs.getString("account", null);
        String token = prefs.getString("token", null);
        return TextUtils.isEmpty(acc) || TextUtils.isEmpty(token) ? null : new LoginInfo(acc, token, prefs.getString("appKey", null));
    }

    public static void saveLoginInfo(LoginInfo info) {
        account = info.getAccount();
        loginPrefs().edit()
                .putString("account", info.getAccount())
                .putString("token", info.getToken())
                .putString("appKey", info.getAppKey())
                .apply();
    }

    public static void clearLoginInfo() {
        if (context != null) {
            loginPrefs().edit().clear().apply();
        }
    }

    /** Re-reads the current account's profile after it changed on the server. */
    public static void refreshUserInfo() {
        app.message.UserInfoCache.InstanceHolder.INSTANCE.init();
    }
}
