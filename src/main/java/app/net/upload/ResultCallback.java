package app.net.upload;

/**
 * Progress and outcome of an attachment upload.
 */
public interface ResultCallback<T> {
    void onProgress(long transferred, long total);

    void onUploaded(String url);

    void onError();

    void onErrorCode(int code);
}
