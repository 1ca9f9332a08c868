package app.chat.util;

import android.os.Handler;
import android.os.Looper;

/**
 * Handler of the main thread, created on first use.
 */
public final class HandlerHolder {

    private static Handler mainHandler;

    private HandlerHolder() {
    }

    public static synchronized Handler getMainHandler() {
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        return mainHandler;
    }
}
