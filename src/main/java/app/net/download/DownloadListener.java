package app.net.download;

/**
 * Progress and outcome of one DownloadTask.
 */
public interface DownloadListener {
    void onStart(DownloadTask task);

    void onTotalSize(DownloadTask task, long totalSize);

    void onProgress(DownloadTask task, long progress);

    void onSuccess(DownloadTask task);

    void onError(DownloadTask task, String error);

    void onException(DownloadTask task, String error);

    void onCancel(DownloadTask task);
}
