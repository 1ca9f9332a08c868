/*
 * Gives each session its own notification and counts its messages in sessionCounts. notificationId
 * allocates or reuses a session's id and bumps its count. buildTitle reads that count for the
 * suffix, and cancelAll cancels every stored id and empties the map. The content intent carries
 * only one message.
 */
package app.notification;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import app.report.AppContext;

import com.qiyukf.nimlib.sdk.StatusBarNotificationConfig;
import com.qiyukf.nimlib.sdk.msg.constant.NotificationExtraTypeEnum;
import com.qiyukf.nimlib.sdk.msg.model.IMMessage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;

public final class CountingNotifier extends BaseNotifier {
    // session key -> {notification id, message count}
    public HashMap<String, int[]> sessionCounts = new HashMap();

    public CountingNotifier(Context context) {
        super(context);
    }

    public static String sessionKey(com.qiyukf.nimlib.session.IMMessageImpl message) {
        // Joins session type and id with "|", so equal ids under different session types get
        // separate entries.
        return String.format("%s|%s", new Object[]{message.getSessionType(), message.getSessionId()});
    }

    @Override
    public final int notificationId(com.qiyukf.nimlib.session.IMMessageImpl message) {
        String key = sessionKey(message);
        int[] entry = this.sessionCounts.get(key);
        if(entry != null) {
            // A known session keeps its id, so its notification is updated in place while its
            // count grows by one.
            ++entry[1];
            return entry[0];
        } else {
            // A new session takes the current map size as its id, giving 0, 1, 2 in arrival order;
            // after cancelAll empties the map, numbering restarts at 0.
            int id = this.sessionCounts.size();
            this.sessionCounts.put(key, new int[]{id, 1});
            return id;
        }
    }

    @Override
    public final PendingIntent buildContentIntent(Map<String, com.qiyukf.nimlib.session.IMMessageImpl> messages) {
        Intent intent = new Intent();
        intent.setComponent(MessageNotificationManager.launchComponent());
        com.qiyukf.nimlib.session.IMMessageImpl latest = null;
        if(messages != null && messages.size() > 0) {
            // Only the first value in the map's iteration order is sent, wrapped in a one-element
            // list.
            Object first = messages.values().toArray()[0];
            latest = (com.qiyukf.nimlib.session.IMMessageImpl)first;
            ArrayList<IMMessage> list = new ArrayList<>();
            list.add(latest);
            StatusBarNotificationConfig config;
            NotificationExtraTypeEnum extraType;
            // MESSAGE, or no config or type, sends the list; other types send its toSessionContent
            // form.
            if((config = AppContext.getOptions().statusBarNotificationConfig) != null && (extraType = config.notificationExtraType) != null) {
                switch (extraType) {
                    case MESSAGE:
                        intent.putExtra("com.qiyukf.nim.EXTRA.NOTIFY_CONTENT", list);
                        break;
                    default:
                        intent.putExtra("com.qiyukf.nim.EXTRA.NOTIFY_SESSION_CONTENT", BaseNotifier.toSessionContent(list));
                        break;
                }
            } else {
                intent.putExtra("com.qiyukf.nim.EXTRA.NOTIFY_CONTENT", list);
            }
        }

        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.setAction("android.intent.action.VIEW");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The request code is the absolute value of the server id cast to int, or 0 with no
        // message, so differing truncated ids keep separate pending intents, and
        // FLAG_UPDATE_CURRENT refreshes the extras of a matching one.
        return PendingIntent.getActivity(context, latest != null ? Math.abs((int)latest.getServerId()) : 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    @Override
    public final void updateBadge(Notification notification, int count) {
    }

    @Override
    public final String buildTitle(com.qiyukf.nimlib.session.IMMessageImpl message, int count, Map<String, com.qiyukf.nimlib.session.IMMessageImpl> messages, String title, boolean hideContent) {
        if(hideContent) {
            return defaultTitle();
        } else {
            String key = sessionKey(message);
            int[] entry = this.sessionCounts.get(key);
            // The count argument is ignored; a stored count of 2 gives "Title(3)", while a missing
            // entry or a count of 0 returns the title unchanged.
            return entry != null && entry[1] > 0?String.format(Locale.getDefault(), "%s(%d)", new Object[]{title, Integer.valueOf(entry[1] + 1)}):title;
        }
    }

    @Override
    public final void cancelAll(NotificationManager manager) {
        Iterator iterator = this.sessionCounts.values().iterator();

        while(iterator.hasNext()) {
            int[] entry = (int[])iterator.next();
            manager.cancel(com.qiyukf.nimlib.l.NotificationTag.MESSAGE.getTag(), entry[0]);
            // Removing through the iterator empties the map while walking it, without a
            // ConcurrentModificationException.
            iterator.remove();
        }

    }

    @Override
    public final CharSequence buildContent(com.qiyukf.nimlib.session.IMMessageImpl message, String text, Map<String, com.qiyukf.nimlib.session.IMMessageImpl> messages, boolean hideContent) {
        // Always describes the single message; the map is not consulted.
        return hideContent?AppContext.getStrings().status_bar_hidden_message_content:BaseNotifier.messageContent(message, text);
    }
}
