package app.chat.cache;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Data kept per service session while the app runs: the sticker packages each session offers.
 * Sessions are keyed by a number given to each session id on first use.
 */
public final class SessionCache {

    public final Map<Long, List<?>> emojiPackages = new HashMap<>();

    private final Map<String, Long> sessionIds = new HashMap<>();

    /** Number of the session id; the same id always gets the same number. */
    public synchronized Long getSessionId(String sessionId) {
        Long id = sessionIds.get(sessionId);
        if (id == null) {
            id = (long) sessionIds.size() + 1;
            sessionIds.put(sessionId, id);
        }
        return id;
    }
}
