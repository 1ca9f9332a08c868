/*
 * Hands out Android Handlers bound to one HandlerThread per string key, created on demand and kept
 * in a map, plus Handlers for the main looper. The manager itself is a lazily created process-wide
 * singleton.
 */
package app.thread;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;

import java.util.HashMap;

public final class HandlerManager {
    public static Handler mainHandler;
    public static HandlerManager sInstance;

    public final HashMap<String, HandlerThread> handlerThreads = new HashMap<>();

    public static Handler getMainHandler(Context context) {
        if (mainHandler == null) {
            mainHandler = new Handler(context.getMainLooper());
        }
        return mainHandler;
    }

    // One HandlerThread per key; a thread whose looper is gone is replaced.
    public final Handler getHandler(String str) {
        HandlerThread handlerThread;
        synchronized (this.handlerThreads) {
            handlerThread = this.handlerThreads.get(str);
            // getLooper returns null once the thread is no longer alive, so a dead thread is
            // dropped and rebuilt under the same key.
            if (handlerThread != null && handlerThread.getLooper() == null) {
                this.handlerThreads.remove(str);
                handlerThread = null;
            }
            if (handlerThread == null) {
                // An empty key gives a thread named with DEFAULT, but the map still stores it
                // under the empty key.
                HandlerThread newHandlerThread = new HandlerThread("NIM-HT-".concat(TextUtils.isEmpty(str) ? "DEFAULT" : str));
                newHandlerThread.start();
                this.handlerThreads.put(str, newHandlerThread);
                handlerThread = newHandlerThread;
            }
        }
        // Each call builds a new Handler, so callers share the thread but not the Handler
        // instance.
        return new Handler(handlerThread.getLooper());
    }

    public static Handler createMainHandler(Context context) {
        return new Handler(context.getMainLooper());
    }

    public static synchronized HandlerManager getInstance() {
        HandlerManager handlerManager;
        synchronized (HandlerManager.class) {
            if (sInstance == null) {
                sInstance = new HandlerManager();
            }
            handlerManager = sInstance;
        }
        return handlerManager;
    }

    public final Handler getDefaultHandler() {
        return getHandler("DEFAULT");
    }

    public final Handler getMiscHandler() {
        return getHandler("MISC");
    }
}
