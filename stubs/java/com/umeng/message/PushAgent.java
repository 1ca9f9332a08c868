// Stand-in for the Umeng push SDK (com.umeng.message), native-only: only the members the app calls.
// No push server here: deliver/click hand a message to the app's handlers locally, as the SDK
// would on arrival and on a notification click. Aliases are kept in memory.
package com.umeng.message;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.umeng.message.api.UPushAliasCallback;
import com.umeng.message.api.UPushRegisterCallback;
import com.umeng.message.entity.UMessage;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class PushAgent {
    private static PushAgent instance;
    private final Context context;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Map<String, String> aliases = new HashMap<>();
    private UmengMessageHandler messageHandler = new UmengMessageHandler();
    private UmengNotificationClickHandler clickHandler = new UmengNotificationClickHandler();
    private String deviceToken;
    private boolean started;

    private PushAgent(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static synchronized PushAgent getInstance(Context context) {
        if (instance == null) instance = new PushAgent(context);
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

    /** Delivers a message locally, as if it had arrived from the push server. */
    public void deliver(final UMessage msg) {
        main.post(() -> messageHandler.handleMessage(context, msg));
    }

    /** Delivers a notification click locally. */
    public void click(final UMessage msg) {
        main.post(() -> clickHandler.handleMessage(context, msg));
    }
}
