package app.net.upload;

/**
 * Attachment uploads in progress, by message uuid.
 */
public final class UploadClient {
    private UploadClient() {
    }

    /** An upload waiting for its result: the file and the callback to tell. */
    public static final class PendingUpload {
        public final String path;
        public final ResultCallback<?> callback;
        public volatile boolean cancelled;

        public PendingUpload(String path, ResultCallback<?> callback) {
            this.path = path;
            this.callback = callback;
        }
    }
}
