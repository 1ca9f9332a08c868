package app.notification;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.text.TextUtils;

import com.qiyukf.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.qiyukf.nimlib.sdk.msg.model.IMMessage;
import com.qiyukf.nimlib.session.IMMessageImpl;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.Collection;
import java.util.Map;

/**
 * One way of folding new-message notifications (one per session, one for all, or counting).
 * StatusBarNotifier calls the get.../create... methods; a notifier overrides either those or the
 * build.../notificationId family they hand on to.
 */
public abstract class BaseNotifier {
    public final Context context;

    public BaseNotifier(Context context) {
        this.context = context;
    }

    public int getNotificationId(IMMessageImpl message) {
        return notificationId(message);
    }

    public PendingIntent createPendingIntent(Map<String, IMMessageImpl> unreadMessages) {
        return buildContentIntent(unreadMessages);
    }

    public CharSequence getContentText(IMMessageImpl message, String sessionName, Map<String, IMMessageImpl> unreadMessages, boolean hideContent) {
        return buildContent(message, sessionName, unreadMessages, hideContent);
    }

    public String getTitle(IMMessageImpl message, int count, Map<String, IMMessageImpl> unreadMessages, String sessionName, boolean isOnlyAppName) {
        return buildTitle(message, count, unreadMessages, sessionName, isOnlyAppName);
    }

    public void cancelNotifications(NotificationManager notificationManager) {
        cancelAll(notificationManager);
    }

    public void onNotificationShown(Notification notification, int count) {
        updateBadge(notification, count);
    }

    public int notificationId(IMMessageImpl message) {
        return 0;
    }

    public PendingIntent buildContentIntent(Map<String, IMMessageImpl> messages) {
        return null;
    }

    public CharSequence buildContent(IMMessageImpl message, String text, Map<String, IMMessageImpl> messages, boolean hideContent) {
        return messageContent(message, text);
    }

    public String buildTitle(IMMessageImpl message, int count, Map<String, IMMessageImpl> messages, String title, boolean hideContent) {
        return title;
    }

    public void cancelAll(NotificationManager manager) {
    }

    public void updateBadge(Notification notification, int count) {
    }

    /** "sender: text", or the text alone for a session without a sender name. */
    public static CharSequence messageContent(IMMessage message, String text) {
        String body = message.getMsgType() == MsgTypeEnum.text ? message.getContent() : text;
        if (TextUtils.isEmpty(body)) {
            body = text;
        }
        return body;
    }

    /** The sessions of the messages as JSON: [{"sessionId":..,"sessionType":..}]. */
    public static String toSessionContent(Collection<? extends IMMessage> messages) {
        JSONArray array = new JSONArray();
        for (IMMessage m : messages) {
            JSONObject o = new JSONObject();
            try {
                o.put("sessionId", m.getSessionId());
                o.put("sessionType", m.getSessionType().getValue());
            } catch (JSONException e) {
                continue;
            }
            array.put(o);
        }
        return array.toString();
    }

    public static String toSessionContent(Map<String, IMMessageImpl> messages) {
        return toSessionContent(messages.values());
    }

    /** The app's name, the title when no session name is shown. */
    public String getAppName() {
        CharSequence label = context.getPackageManager().getApplicationLabel(context.getApplicationInfo());
        return label != null ? label.toString() : "";
    }

    public String defaultTitle() {
        return getAppName();
    }

    public CharSequence buildContentText(IMMessageImpl message, String sessionName) {
        return messageContent(message, sessionName);
    }
}
