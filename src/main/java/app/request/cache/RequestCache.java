package app.request.cache;

/**
 * Requests of the chat link kept for sending later (obtained through JsonUtils.getService).
 */
public interface RequestCache {

    /** Drops every kept request, e.g. when the signed-in account changes. */
    void clear();
}
