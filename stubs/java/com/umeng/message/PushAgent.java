// Stand-in for the Umeng push SDK (com.umeng.message), native-only: only the members the app calls.
// No push server here: deliver/click hand a message to the app's handlers locally, as the SDK
// would on arrival and on a notification click. Aliases are kept in memory. A notification is
// posted to the status bar; tapping it comes back through a receiver to the click handler.
package com.umeng.message;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import com.umeng.message.api.UPushAliasCallback;
import com.umeng.message.api.UPushRegisterCallback;
import com.umeng.message.entity.UMessage;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class PushAgent {
    private static final String CHANNEL = "umeng_push";
    private static PushAgent instance;
    private final Context context;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Map<String, String> aliases = new HashMap<>();
    private final Map<Integer, UMessage> shown = new HashMap<>();
    private final String clickAction;
    private UmengMessageHandler messageHandler = new UmengMessageHandler();
    private UmengNotificationClickHandler clickHandler = new UmengNotificationClickHandler();
    private String deviceToken;
    private boolean started;

    private PushAgent(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        clickAction = this.context.getPackageName() + ".umeng.NOTIFICATION_CLICK";
        BroadcastReceiver onClick = new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                UMessage msg;
                int id = intent.getIntExtra("notification_id", 0);
                synchronized (shown) {
                    msg = shown.remove(id);
                }
                if (msg == null) return;
                ((NotificationManager) c.getSystemService(Context.NOTIFICATION_SERVICE)).cancel(id);
                clickHandler.handleMessage(PushAgent.this.context, msg);
            }
        };
        IntentFilter filter = new IntentFilter(clickAction);
        if (Build.VERSION.SDK_INT >= 33) {
            this.context.registerReceiver(onClick, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            this.context.registerReceiver(onClick, filter);
        }
    }

    /** One agent per app process (application context). */
    public static synchronized PushAgent getInstance(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (instance == null || instance.context != app) instance = new PushAgent(app);
        return instance;
    }

    public void register(final UPushRegisterCallback callback) {
        if (deviceToken == null) deviceToken = UUID.randomUUID().toString().replace("-", "");
        if (callback != null) main.post(() -> callback.onSuccess(deviceToken));
    }

    public String getRegistrationId() {
        return deviceToken;
    }

    public void onAppStart() {
        started = true;
    }

    public void setMessageHandler(UmengMessageHandler handler) {
        messageHandler = handler;
    }

    public void setNotificationClickHandler(UmengNotificationClickHandler handler) {
        clickHandler = handler;
    }

    public void setAlias(String alias, String type, final UPushAliasCallback callback) {
        synchronized (aliases) {
            aliases.put(type, alias);
        }
        if (callback != null) main.post(() -> callback.onMessage(true, "alias set"));
    }

    public void deleteAlias(String alias, String type, final UPushAliasCallback callback) {
        boolean removed;
        synchronized (aliases) {
            removed = alias != null && alias.equals(aliases.get(type));
            if (removed) aliases.remove(type);
        }
        final boolean ok = removed;
        if (callback != null) main.post(() -> callback.onMessage(ok, ok ? "alias deleted" : "alias not found"));
    }

    public String getAlias(String type) {
        synchronized (aliases) {
            return aliases.get(type);
        }
    }

    /** Delivers a message locally, as if it had arrived from the push server; none reach an unregistered app. */
    public void deliver(final UMessage msg) {
        if (deviceToken == null) return;
        main.post(() -> messageHandler.handleMessage(context, msg));
    }

    /** Posts a notification message to the status bar (the handler's own notification, else a plain one). */
    void show(UMessage msg, Notification notification) {
        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= 26) {
            nm.createNotificationChannel(new NotificationChannel(CHANNEL, "Push", NotificationManager.IMPORTANCE_DEFAULT));
        }
        if (notification == null) {
            int icon = context.getApplicationInfo().icon != 0 ? context.getApplicationInfo().icon : android.R.drawable.stat_notify_chat;
            Notification.Builder b = Build.VERSION.SDK_INT >= 26 ? new Notification.Builder(context, CHANNEL) : new Notification.Builder(context);
            notification = b.setSmallIcon(icon).setContentTitle(msg.title).setContentText(msg.text).setAutoCancel(true).build();
        }
        int id = (msg.msg_id != null ? msg.msg_id : String.valueOf(System.nanoTime())).hashCode();
        synchronized (shown) {
            shown.put(id, msg);
        }
        Intent click = new Intent(clickAction).setPackage(context.getPackageName()).putExtra("notification_id", id);
        notification.contentIntent = PendingIntent.getBroadcast(context, id, click,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        nm.notify(id, notification);
    }

    /** Delivers a notification click locally. */
    public void click(final UMessage msg) {
        main.post(() -> clickHandler.handleMessage(context, msg));
    }
}
