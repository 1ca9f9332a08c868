package app.download.http;

/**
 * Receives the progress of one URL's download (see DownloadCallbacks).
 */
public interface DownloadCallback {
    void onStart(String url, long transferred);

    void onFinish(String url);
}
