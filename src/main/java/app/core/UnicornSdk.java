package app.core;

import app.report.AppContext;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import app.account.AccountManager;
import app.emoji2.RequestManager;
import app.unicorn.sdk.model.SessionRecord;
import app.ysf.message.SessionManager;

import com.qiyukf.nimlib.sdk.msg.model.IMMessage;
import com.qiyukf.unicorn.api.SDKEvents;
import com.qiyukf.unicorn.api.UICustomization;
import com.qiyukf.unicorn.api.YSFOptions;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Entry of the customer-service SDK: init keeps the app context, the app key and the options;
 * the rest of the SDK reads them through the static getters. The instance carries the parts the
 * app can plug in (UI customisation, event handlers, session listener) and the managers.
 */
public final class UnicornSdk {

    public static final Logger logger = LoggerFactory.getLogger("UnicornSdk");

    /** Set once init ran. */
    public static volatile boolean initialized;

    private static volatile UnicornSdk instance;
    private static Context context;
    private static String appKey;
    private static YSFOptions options = new YSFOptions();
    private static SessionHandler sessionHandler;

    /** Told about session changes of the chat screen on show. */
    public interface SessionListener {
        /** The evaluation state of the session changed. */
        void onEvaluationRefresh(String sessionId);

        /** The message list of the session should be reloaded. */
        void refreshSession(String sessionId);
    }

    /** Told when the user is signed out. */
    public interface SessionHandler {
        void onLogout();
    }

    /** Opens the app's own evaluation screen. */
    public interface EvaluationHandler {
        void openRobotEvaluation(Activity activity, IMMessage message);
    }

    public UICustomization uiCustomization;
    public SDKEvents sdkEvents;
    public SessionListener listener;
    public SessionListener sessionListener;
    public EvaluationHandler evaluationHandler;
    public final RequestManager requestManager = new RequestManager();
    public final AccountManager userManager = new AccountManager();

    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private UnicornSdk() {
    }

    /**
     * Starts the SDK. Later calls only replace the options. Returns false without a context or an
     * app key.
     */
    public static synchronized boolean init(Context ctx, String key, YSFOptions opts) {
        if (ctx == null || key == null || key.isEmpty()) {
            logger.error("init failed: context or appKey missing");
            return false;
        }
        context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
        appKey = key;
        app.message.ChatUtils.hostContext = context;
        // custom messages of the service session are read with the SDK's own attachment parser
        com.qiyukf.nimlib.session.IMMessageImpl.customParser = com.qiyukf.unicorn.attachment.AttachmentParser.getInstance();
        options = opts != null ? opts : new YSFOptions();
        UnicornSdk sdk = getInstance();
        sdk.uiCustomization = options.uiCustomization;
        sdk.sdkEvents = options.sdkEvents;
        AppContext.Options linkOptions = new AppContext.Options();
        linkOptions.statusBarNotificationConfig = options.statusBarNotificationConfig;
        AppContext.init(context, key, linkOptions);
        initialized = true;
        return true;
    }

    public static UnicornSdk getInstance() {
        if (instance == null) {
            synchronized (UnicornSdk.class) {
                if (instance == null) {
                    instance = new UnicornSdk();
                }
            }
        }
        return instance;
    }

    public static Context getContext() {
        return context;
    }

    public static String getAppKey() {
        return appKey;
    }

    public static YSFOptions getOptions() {
        return options;
    }

    public static YSFOptions getConfig() {
        return options;
    }

    public static SessionManager getSessionManager() {
        return SessionManager.getInstance();
    }

    public static SessionManager getSessionStore() {
        return SessionManager.getInstance();
    }

    public static SessionManager getManager() {
        return SessionManager.getInstance();
    }

    public static RecentSessionManager getRecentSessionManager() {
        return RecentSessionManager.getInstance();
    }

    public static SessionHandler getSessionHandler() {
        return sessionHandler;
    }

    public static void setSessionHandler(SessionHandler handler) {
        sessionHandler = handler;
    }

    /** Sets the listener under both names the SDK reads it by. */
    public void setSessionListener(SessionListener sessionListener) {
        this.listener = sessionListener;
        this.sessionListener = sessionListener;
    }

    public SessionManager.SessionInfo getSessionInfo(String sessionId) {
        return SessionManager.getInstance().getSessionInfo(sessionId);
    }

    public SessionRecord getSessionRecord(String sessionId) {
        return SessionManager.getInstance().getSessionRecord(sessionId);
    }

    /** Runs the task off the main thread, one at a time. */
    public void runTask(Runnable task) {
        executor.execute(task);
    }

    /** Runs the task on the main thread. */
    public void runOnUiThread(Runnable task) {
        mainHandler.post(task);
    }
}
