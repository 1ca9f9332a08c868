package app.download.http;

/**
 * A download in progress for one URL; waiters are woken when it ends.
 */
public final class PendingDownload {
    public final DownloadState state;

    public PendingDownload(DownloadState state) {
        this.state = state;
    }
}
