package app.sdk.base.net.transfer.download;

/**
 * Progress of a file download, reported on the main thread.
 */
public interface DownloadListener {

    void onStarted(DownloadTask task);

    void onRetry(DownloadTask task, String reason);

    void onSize(DownloadTask task, long totalSize);

    void onProgress(DownloadTask task, long downloadedSize);

    void onComplete(DownloadTask task);

    void onFailed(DownloadTask task, String reason);

    void onCancel(DownloadTask task);
}
