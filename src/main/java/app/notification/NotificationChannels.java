package app.notification;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;

import app.net.util.JsonUtils;

/**
 * The message notification channels: 001 ring and vibrate, 002 silent, 003 ring, 004 vibrate.
 */
public final class NotificationChannels {
    private NotificationChannels() {
    }

    public static String getDefaultChannelId(Context context) {
        return JsonUtils.supportsNotificationChannels(context) ? "nim_message_channel_001" : null;
    }

    public static void createChannels(Context context) {
        if (!JsonUtils.supportsNotificationChannels(context)) {
            return;
        }
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager == null) {
            return;
        }
        manager.createNotificationChannel(channel("nim_message_channel_001", "Messages", NotificationManager.IMPORTANCE_HIGH, true, true));
        manager.createNotificationChannel(channel("nim_message_channel_002", "Messages (silent)", NotificationManager.IMPORTANCE_LOW, false, false));
        manager.createNotificationChannel(channel("nim_message_channel_003", "Messages (sound)", NotificationManager.IMPORTANCE_HIGH, true, false));
        manager.createNotificationChannel(channel("nim_message_channel_004", "Messages (vibrate)", NotificationManager.IMPORTANCE_HIGH, false, true));
    }

    private static NotificationChannel channel(String id, String name, int importance, boolean sound, boolean vibrate) {
        NotificationChannel c = new NotificationChannel(id, name, importance);
        if (!sound) {
            c.setSound(null, null);
        }
        c.enableVibration(vibrate);
        return c;
    }
}
