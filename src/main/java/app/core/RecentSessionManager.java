package app.core;

import java.util.HashMap;
import java.util.Map;

/**
 * Unread message counts of the service sessions, as the session list shows them.
 */
public final class RecentSessionManager {

    private static final RecentSessionManager INSTANCE = new RecentSessionManager();

    private final Map<String, Integer> unreadCounts = new HashMap<>();

    public static RecentSessionManager getInstance() {
        return INSTANCE;
    }

    public synchronized int getUnreadCount(String sessionId) {
        Integer count = unreadCounts.get(sessionId);
        return count == null ? 0 : count;
    }

    public synchronized void setUnreadCount(String sessionId, int count) {
        unreadCounts.put(sessionId, count);
    }
}
