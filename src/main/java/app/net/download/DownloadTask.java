package app.net.download;

/**
 * One file to fetch from url into path.
 */
public class DownloadTask {
    public String url;
    public final String path;
    public final DownloadListener listener;
    public volatile boolean cancelled;

    public DownloadTask(String url, String path, DownloadListener listener) {
        this.url = url;
        this.path = path;
        this.listener = listener;
    }

    public void cancel() {
        cancelled = true;
    }
}
