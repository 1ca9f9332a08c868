/*
 * Shows every incoming message through one shared notification and writes an unread count onto it
 * by reflection. The content intent carries all pending messages. The title gains a count suffix
 * only when the map holds one entry and content is shown. The body shows one message, a
 * hidden-content placeholder or a count of messages.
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

import java.util.ArrayList;
import java.util.Map;

import app.util.StringUtils;

public final class BadgeNotifier extends BaseNotifier {

    /**
     * Null until the first updateBadge call; it becomes true after the reflective call succeeds
     * and false after any failure, and false stops later attempts.
     */
    public Boolean badgeSupported = null;

    public BadgeNotifier(Context context) {
        super(context);
    }

    @Override
    public final int notificationId(com.qiyukf.nimlib.session.IMMessageImpl message) {
        // Every message maps to id 0, so each new notification replaces the last one; cancelAll
        // cancels id 0 to match.
        return 0;
    }

    @Override
    public final PendingIntent buildContentIntent(Map<String, com.qiyukf.nimlib.session.IMMessageImpl> messages) {
        Intent intent = new Intent();
        intent.setComponent(MessageNotificationManager.launchComponent());
        ArrayList list = new ArrayList();
        list.addAll(messages.values());
        StatusBarNotificationConfig config;
        NotificationExtraTypeEnum extraType;
        // A MESSAGE extra type, or a missing config or type, sends the raw message list; any other
        // type sends it converted by toSessionContent.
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

        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.setAction("android.intent.action.VIEW");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Request code 0 with FLAG_CANCEL_CURRENT replaces the earlier pending intent, so the
        // launch carries the current message set.
        return PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_CANCEL_CURRENT);
    }

    // Sets the count through the notification's hidden extraNotification object where it exists.
    @Override
    public final void updateBadge(Notification notification, int count) {
        if(this.badgeSupported == null || this.badgeSupported.booleanValue()) {
            try {
                Object extra = notification.getClass().getDeclaredField("extraNotification").get(notification);
                extra.getClass().getDeclaredMethod("setMessageCount", new Class[]{Integer.TYPE}).invoke(extra, new Object[]{Integer.valueOf(count)});
                this.badgeSupported = Boolean.valueOf(true);
                return;
            } catch (Exception e) {
                this.badgeSupported = Boolean.valueOf(false);
            }
        }

    }

    @Override
    public final String buildTitle(com.qiyukf.nimlib.session.IMMessageImpl message, int count, Map<String, com.qiyukf.nimlib.session.IMMessageImpl> messages, String title, boolean hideContent) {
        if(messages != null && messages.size() == 1 && !hideContent) {
            // Example: one entry and count 150 append "(99)" to the title, while count 1 leaves
            // the title bare.
            if(count > 99) {
                count = 99;
            }

            if(count > 1) {
                title = StringUtils.concatAll(title, "(", count, ")");
            }
        } else {
            // Several entries, a null map or hidden content fall back to the generic title.
            title = defaultTitle();
        }

        return title;
    }

    @Override
    public final void cancelAll(NotificationManager manager) {
        manager.cancel(com.qiyukf.nimlib.l.NotificationTag.MESSAGE.getTag(), 0);
    }

    @Override
    public final CharSequence buildContent(com.qiyukf.nimlib.session.IMMessageImpl message, String text, Map<String, com.qiyukf.nimlib.session.IMMessageImpl> messages, boolean hideContent) {
        if(messages == null) {
            return "";
        } else {
            // One entry yields its text or the hidden placeholder; any other size, e.g. 3, formats
            // the multi-message string with that size.
            return messages.size() == 1?(hideContent?AppContext.getStrings().status_bar_hidden_message_content:BaseNotifier.messageContent(message, text)): String.format(AppContext.getStrings().status_bar_multi_messages_incoming, new Object[]{Integer.valueOf(messages.size())});
        }
    }
}
