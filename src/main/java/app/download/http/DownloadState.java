package app.download.http;

/**
 * Whether a download was cancelled.
 */
public final class DownloadState {
    public volatile boolean cancelled;

    public static long nowMillis() {
        return System.currentTimeMillis();
    }
}
