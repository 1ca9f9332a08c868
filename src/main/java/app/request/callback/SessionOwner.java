package app.request.callback;

/**
 * The party a session's options belong to (set by whoever opens the session).
 */
public interface SessionOwner {
}
