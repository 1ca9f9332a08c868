package app.chat;

import app.chat.cache.SessionCache;

/**
 * Process-wide state of the chat screens.
 */
public final class ChatCore {

    private static SessionCache cache;

    private ChatCore() {
    }

    public static synchronized SessionCache getCache() {
        if (cache == null) {
            cache = new SessionCache();
        }
        return cache;
    }
}
