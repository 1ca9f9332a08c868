/*
 * Posts one status bar notification per message. The notification id and the PendingIntent request
 * code both come from the message's server id. The title is the session name or the app name, and
 * the content comes from the base class or a hidden-content string. Every id handed out is kept in
 * notificationIds, so cancelNotifications can later cancel each one under the message tag and
 * empty the set.
 */
package app.notification;

import app.report.AppContext;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.qiyukf.nimlib.l.NotificationTag;
import com.qiyukf.nimlib.sdk.StatusBarNotificationConfig;
import com.qiyukf.nimlib.sdk.msg.constant.NotificationExtraTypeEnum;
import com.qiyukf.nimlib.sdk.msg.model.IMMessage;
import com.qiyukf.nimlib.session.IMMessageImpl;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;

/**
 * 每条消息单独显示一条通知
 */
public final class CollapsedNotifier extends BaseNotifier {

    // 用来记录通知栏中存在那些通知
    public HashSet<Integer> notificationIds = new HashSet<>();

    public CollapsedNotifier(Context context) {
        super(context);
    }

    /**
     * 根据消息获取通知的id
     */
    @Override
    public final int getNotificationId(IMMessageImpl message) {
        // The server id is cast to int, which keeps its low 32 bits, and then made positive; for
        // example 5,000,000,001 becomes 705,032,705. Server ids that differ only above bit 31, or
        // only by sign (7 and -7), get the same id, so the later notification replaces the earlier
        // one.
        int id = Math.abs((int) message.getServerId());

        // record that notification has been shown
        notificationIds.add(id);

        return id;
    }

    /**
     * 创建启动的PendingIntent
     */
    @Override
    public final PendingIntent createPendingIntent(Map<String, IMMessageImpl> unreadMessages) {
        // Only the first value that the map's values iteration yields is attached, wrapped in a
        // one-element list; the variable name does not make it the newest message.
        IMMessageImpl lastMessage = null;

        Intent intent = new Intent();
        intent.setComponent(MessageNotificationManager.getLaunchComponent());

        // 附加一条message
        if (unreadMessages != null && unreadMessages.size() > 0) {
            Collection<IMMessageImpl> list = unreadMessages.values();
            lastMessage = (IMMessageImpl) list.toArray()[0];
            ArrayList<IMMessage> messages = new ArrayList<>();
            messages.add(lastMessage);
            StatusBarNotificationConfig config = AppContext.getOptions().statusBarNotificationConfig;
            // A missing config or an unset extra type both fall back to MESSAGE.
            NotificationExtraTypeEnum extraTypeEnum = config != null ? config.notificationExtraType : null;
            if (extraTypeEnum == null) {
                extraTypeEnum = NotificationExtraTypeEnum.MESSAGE;
            }
            // 按类型的序号选择附加内容
            switch (extraTypeEnum.ordinal()) {
                // Ordinal 1 sends the list as converted by toSessionContent; every other ordinal
                // sends the message list itself under the content key.
                case 1:
                    intent.putExtra("com.qiyukf.nim.EXTRA.NOTIFY_SESSION_CONTENT", toSessionContent(messages));
                    break;
                default:
                    intent.putExtra("com.qiyukf.nim.EXTRA.NOTIFY_CONTENT", messages);
                    break;
            }
        }

        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.setAction(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        // Reusing the id that the notification gets gives each message its own PendingIntent, and
        // FLAG_UPDATE_CURRENT refreshes the extras when the same id comes back. A null or empty
        // map gives request code 0 and an intent with no message extras.
        int requestCode = (lastMessage != null) ? Math.abs((int) lastMessage.getServerId()) : 0;
        return PendingIntent.getActivity(context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    /**
     * 获取状态栏通知的内容
     */
    @Override
    public final CharSequence getContentText(IMMessageImpl message, String sessionName, Map<String, IMMessageImpl> unreadMessages, boolean hideContent) {
        // showStatusBarNotify passes the sender nick in the sessionName slot, so the visible body
        // is built from the nick.
        return hideContent ? AppContext.getStrings().status_bar_hidden_message_content : buildContentText(message, sessionName);
    }

    /**
     * 获取状态栏通知的标题
     */
    @Override
    public final String getTitle(IMMessageImpl message, int count, Map<String, IMMessageImpl> unreadMessages, String sessionName, boolean isOnlyAppName) {
        // count and unreadMessages are ignored, since each notification stands for a single
        // message.
        return isOnlyAppName ? getAppName() : sessionName;
    }

    @Override
    public final void cancelNotifications(NotificationManager notificationManager) {
        // Removing through the iterator while cancelling keeps the set in step with what is still
        // shown. The tag is the same one showStatusBarNotify uses when posting, so the cancels
        // match those notifications.
        Iterator<Integer> iterator = notificationIds.iterator();
        while (iterator.hasNext()) {
            // 删除通知
            notificationManager.cancel(NotificationTag.MESSAGE.getTag(), iterator.next().intValue());
            iterator.remove();
        }
    }

    /**
     * Nothing is changed after the build, because this style carries no unread count.
     */
    @Override
    public final void onNotificationShown(Notification notification, int count) {
    }

}
