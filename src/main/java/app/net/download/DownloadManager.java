package app.net.download;

import app.download.http.HttpDownloadManager;

/**
 * Starts DownloadTasks; the transfer itself is HttpDownloadManager's.
 */
public final class DownloadManager {
    private static final DownloadManager INSTANCE = new DownloadManager();

    public static DownloadManager getInstance() {
        return INSTANCE;
    }

    public void start(DownloadTask task) {
        HttpDownloadManager.getInstance().addTask(task);
    }

    public void cancel(DownloadTask task) {
        task.cancel();
        HttpDownloadManager.getInstance().cancel(task.url);
    }
}
