package app.net.upload;

import android.text.TextUtils;

import app.emoji2.ApiClient;
import app.net.util.JsonUtils;

import com.qiyukf.nimlib.sdk.msg.attachment.FileAttachment;

import org.json.JSONObject;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

/**
 * Attachment uploads in progress, by message uuid.
 */
public final class UploadClient {
    private UploadClient() {
    }

    /**
     * Sends an attachment's file to the service's file store (ApiClient.upload); the callback
     * hears the file's URL, or the error, on the main thread.
     */
    public static PendingUpload upload(FileAttachment attachment, final ResultCallback<?> callback) {
        final PendingUpload pending = new PendingUpload(attachment.getPath(), callback);
        final File file = TextUtils.isEmpty(attachment.getPath()) ? null : new File(attachment.getPath());
        FileInputStream in;
        try {
            in = new FileInputStream(file == null ? new File("") : file);
        } catch (IOException e) {
            callback.onError();
            return pending;
        }
        callback.onProgress(0, file.length());
        ApiClient.upload(file.getName(), in, new app.request.callback.ResultCallback<String>() {
            @Override
            public void onSuccess(String content) {
                JSONObject answer = JsonUtils.parseObject(content);
                String url = answer == null ? null : answer.optString("url", null);
                if (pending.cancelled) {
                    return;
                }
                if (url == null) {
                    callback.onError();
                    return;
                }
                callback.onProgress(file.length(), file.length());
                callback.onUploaded(url);
            }

            @Override
            public void onError(int code) {
                if (!pending.cancelled) {
                    callback.onErrorCode(code);
                }
            }

            @Override
            public void onException(Throwable exception) {
                if (!pending.cancelled) {
                    callback.onError();
                }
            }
        });
        return pending;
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
