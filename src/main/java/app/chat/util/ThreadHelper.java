package app.chat.util;

import android.os.Handler;

/**
 * Posts work to the main thread.
 */
public final class ThreadHelper {

    private ThreadHelper() {
    }

    public static Handler getHandler() {
        return HandlerHolder.getMainHandler();
    }
}
