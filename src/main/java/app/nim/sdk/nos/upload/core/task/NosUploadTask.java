package app.nim.sdk.nos.upload.core.task;

import app.config.ServerEnvironment;
import app.log.upload.AppLog;
import app.net.model.ResponseMarker;
import app.net.util.JsonUtils;
import app.nim.sdk.nos.upload.core.UploadRequest;

import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;

/**
 * PUTs a file to the file store (endpoint of the access info, else the setting chat.nos.url) at
 * /<bucket>/<key>. The answer's URL is kept in resultUrl.
 */
public final class NosUploadTask implements Runnable {
    public final UploadRequest request;
    public final ResponseMarker marker;
    public volatile boolean cancelled;
    public volatile String resultUrl;
    public volatile int code;

    public NosUploadTask(UploadRequest request, ResponseMarker marker) {
        this.request = request;
        this.marker = marker;
    }

    public void cancel() {
        cancelled = true;
    }

    @Override
    public void run() {
        String base = request.accessInfo.endpoint != null ? request.accessInfo.endpoint
                : ServerEnvironment.setting("chat.nos.url", ServerEnvironment.httpBase() + "nos/");
        if (!base.endsWith("/")) {
            base = base + "/";
        }
        String key = request.accessInfo.key != null ? request.accessInfo.key : request.file.getName();
        String url = base + request.bucket + "/" + key;
        HttpURLConnection con = null;
        try (InputStream in = new FileInputStream(request.file)) {
            con = JsonUtils.openConnection(url, "PUT");
            JsonUtils.setTimeouts(con, "NIM-Android-NOS", 30000, 30000);
            con.setDoOutput(true);
            con.setRequestProperty("x-nos-token", request.token);
            if (request.mimeType != null) {
                con.setRequestProperty("Content-Type", request.mimeType);
            }
            try (OutputStream out = con.getOutputStream()) {
                byte[] buf = new byte[8192];
                int n;
                while (!cancelled && (n = in.read(buf)) > 0) {
                    out.write(buf, 0, n);
                }
            }
            if (cancelled) {
                return;
            }
            code = con.getResponseCode();
            if (code / 100 == 2) {
                resultUrl = url;
            }
        } catch (Exception e) {
            code = 500;
            AppLog.logError("NosUpload", "upload failed: " + url, e);
        } finally {
            if (con != null) {
                con.disconnect();
            }
        }
    }
}
