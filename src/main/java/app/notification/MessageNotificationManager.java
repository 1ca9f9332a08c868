package app.notification;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import app.report.AppContext;

import com.qiyukf.nimlib.sdk.StatusBarNotificationConfig;
import com.qiyukf.nimlib.session.IMMessageImpl;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Posts new-message notifications through StatusBarNotifier while the app configured them.
 */
public final class MessageNotificationManager {
    private static MessageNotificationManager instance;
    private StatusBarNotifier notifier;
    private final Map<String, IMMessageImpl> unread = new LinkedHashMap<>();

    public static synchronized MessageNotificationManager getInstance() {
        if (instance == null) {
            instance = new MessageNotificationManager();
        }
        return instance;
    }

    public static boolean isEnabled() {
        return AppContext.getContext() != null && AppContext.getOptions().statusBarNotificationConfig != null;
    }

    /** The activity notifications open: the configured entrance, else the app's launcher. */
    public static ComponentName launchComponent() {
        Context context = AppContext.getContext();
        StatusBarNotificationConfig config = AppContext.getOptions().statusBarNotificationConfig;
        if (config != null && config.notificationEntrance != null) {
            return new ComponentName(context, config.notificationEntrance);
        }
        PackageManager pm = context.getPackageManager();
        Intent launch = pm.getLaunchIntentForPackage(context.getPackageName());
        return launch != null ? launch.getComponent() : null;
    }

    public static ComponentName getLaunchComponent() {
        return launchComponent();
    }

    public synchronized void show(IMMessageImpl message, String name, int unreadNum) {
        if (!isEnabled()) {
            return;
        }
        // a new one when the SDK was started again with another context
        if (notifier == null || notifier.context != AppContext.getContext()) {
            notifier = new StatusBarNotifier();
        }
        unread.put(message.getSessionId(), message);
        notifier.showStatusBarNotify(message, new LinkedHashMap<>(unread), name, unreadNum, false);
    }

    /** The user opened the chat: its notifications go away. */
    public synchronized void clear() {
        unread.clear();
        if (notifier != null && notifier.notifier != null) {
            notifier.notifier.cancelNotifications(notifier.notificationManager);
        }
    }
}
