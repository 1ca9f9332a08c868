package app.sdk.core.notification.support.builder;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;

/**
 * Collects a notification's parts; build() turns them into a Notification on the channel given.
 */
public final class NotificationBuilder {
    public static final int MAX_LENGTH = 5120;

    public final Context context;
    public final String channelId;
    public final Notification notification = new Notification();
    public CharSequence title;
    public CharSequence text;
    public PendingIntent contentIntent;
    public Bitmap largeIcon;
    public int color;

    public NotificationBuilder(Context context, String channelId) {
        this.context = context;
        this.channelId = channelId;
    }

    public static CharSequence limitLength(CharSequence text) {
        if (text != null && text.length() > MAX_LENGTH) {
            return text.subSequence(0, MAX_LENGTH);
        }
        return text;
    }

    public Notification build() {
        Notification.Builder b = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && channelId != null
                ? new Notification.Builder(context, channelId) : new Notification.Builder(context);
        b.setContentTitle(title)
                .setContentText(text)
                .setContentIntent(contentIntent)
                .setTicker(notification.tickerText)
                .setSmallIcon(notification.icon != 0 ? notification.icon : android.R.drawable.stat_notify_chat)
                .setWhen(notification.when)
                .setShowWhen(true)
                .setDefaults(notification.defaults)
                .setAutoCancel((notification.flags & Notification.FLAG_AUTO_CANCEL) != 0);
        if (largeIcon != null) {
            b.setLargeIcon(largeIcon);
        }
        if (color != 0) {
            b.setColor(color);
        }
        if (notification.sound != null) {
            b.setSound(notification.sound);
        }
        if ((notification.flags & Notification.FLAG_SHOW_LIGHTS) != 0) {
            b.setLights(notification.ledARGB, notification.ledOnMS, notification.ledOffMS);
        }
        Notification built = b.build();
        built.flags |= notification.flags;
        return built;
    }
}
