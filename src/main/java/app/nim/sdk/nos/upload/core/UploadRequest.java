package app.nim.sdk.nos.upload.core;

import android.content.Context;

import app.net.model.AccessInfo;

import java.io.File;

/**
 * One file to upload to the file store: the bucket (name), credentials and the object key.
 */
public final class UploadRequest {
    public final Context context;
    public final String bucket;
    public final String secret;
    public final String token;
    public final File file;
    public final Object tag;
    public final String mimeType;
    public final AccessInfo accessInfo;

    public UploadRequest(Context context, String bucket, String secret, String token, File file, Object tag, String mimeType, AccessInfo accessInfo) {
        this.context = context;
        this.bucket = bucket;
        this.secret = secret;
        this.token = token;
        this.file = file;
        this.tag = tag;
        this.mimeType = mimeType;
        this.accessInfo = accessInfo;
    }
}
