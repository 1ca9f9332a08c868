package app.emoji2;

import android.os.Handler;
import android.os.Looper;

import app.request.callback.ResultCallback;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Calls the customer-service web API (paths such as /webapi/sdk/setting) with form parameters.
 * The answer body reaches the callback on the main thread; a non-2xx answer is reported as an
 * error code. host is the service's address, set when the SDK starts.
 */
public final class ApiClient {

    /** Address of the customer-service web API: the chat stand-in's HTTP side (setting "chat.http.base"). */
    public static volatile String host = app.config.ServerEnvironment.httpBase().replaceAll("/$", "");

    private static final ExecutorService executor = Executors.newFixedThreadPool(2);
    private static final Handler main = new Handler(Looper.getMainLooper());

    private ApiClient() {
    }

    public static void request(final String path, final Map<String, String> params, final ResultCallback<String> callback) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                HttpURLConnection connection = null;
                try {
                    StringBuilder body = new StringBuilder();
                    if (params != null) {
                        for (Map.Entry<String, String> entry : params.entrySet()) {
                            if (body.length() > 0) {
                                body.append('&');
                            }
                            body.append(URLEncoder.encode(entry.getKey(), "UTF-8")).append('=')
                                    .append(URLEncoder.encode(entry.getValue() == null ? "" : entry.getValue(), "UTF-8"));
                        }
                    }
                    connection = (HttpURLConnection) new URL(host + path).openConnection();
                    connection.setConnectTimeout(15000);
                    connection.setReadTimeout(15000);
                    connection.setRequestMethod("POST");
                    connection.setDoOutput(true);
                    connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded;charset=utf-8");
                    try (OutputStream out = connection.getOutputStream()) {
                        out.write(body.toString().getBytes("UTF-8"));
                    }
                    deliver(connection, callback);
                } catch (final Exception e) {
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onException(e);
                        }
                    });
                } finally {
                    if (connection != null) {
                        connection.disconnect();
                    }
                }
            }
        });
    }

    /**
     * Stores a file in the service's file store (POST of its bytes); the answer body (JSON with
     * the file's "url") reaches the callback.
     */
    public static void upload(final String name, final java.io.InputStream data, final ResultCallback<String> callback) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                HttpURLConnection connection = null;
                try {
                    connection = (HttpURLConnection) new URL(host + "/webapi/file/upload?name="
                            + URLEncoder.encode(name, "UTF-8")).openConnection();
                    connection.setConnectTimeout(15000);
                    connection.setReadTimeout(60000);
                    connection.setRequestMethod("POST");
                    connection.setDoOutput(true);
                    connection.setRequestProperty("Content-Type", "application/octet-stream");
                    try (OutputStream out = connection.getOutputStream(); InputStream in = data) {
                        byte[] buffer = new byte[8192];
                        int n;
                        while ((n = in.read(buffer)) > 0) {
                            out.write(buffer, 0, n);
                        }
                    }
                    deliver(connection, callback);
                } catch (final Exception e) {
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onException(e);
                        }
                    });
                } finally {
                    if (connection != null) {
                        connection.disconnect();
                    }
                }
            }
        });
    }

    /** Reads the answer: a non-2xx code reaches onError, the body onSuccess (on the main thread). */
    private static void deliver(HttpURLConnection connection, final ResultCallback<String> callback) throws java.io.IOException {
        int code = connection.getResponseCode();
        if (code / 100 != 2) {
            deliverError(callback, code);
            return;
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (InputStream in = connection.getInputStream()) {
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) > 0) {
                bytes.write(buffer, 0, n);
            }
        }
        final String content = bytes.toString("UTF-8");
        main.post(new Runnable() {
            @Override
            public void run() {
                callback.onSuccess(content);
            }
        });
    }

    private static void deliverError(final ResultCallback<String> callback, final int code) {
        main.post(new Runnable() {
            @Override
            public void run() {
                callback.onError(code);
            }
        });
    }
}
