package app.net.resolve.task;

/**
 * Result of syncing the HTTP-DNS server list.
 */
public interface SyncCallback {
    void onSuccess(String serverId);

    void onException(Exception e);
}
