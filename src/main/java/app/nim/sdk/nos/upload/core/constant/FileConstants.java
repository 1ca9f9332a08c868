package app.nim.sdk.nos.upload.core.constant;

/**
 * Constants of the file (NOS) upload.
 */
public final class FileConstants {
    public static final String TAG = "NosUpload";

    private FileConstants() {
    }
}
