package app.net.callback2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import app.net.util.JsonUtils;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Small HTTP client of the SDK: requests run on a background thread and their result is handed
 * to the callback on the main thread.
 */
public final class NetworkClient {
    private static final NetworkClient INSTANCE = new NetworkClient();
    private final ExecutorService executor = Executors.newFixedThreadPool(2);
    private Handler handler;

    public interface ResponseCallback {
        void onResponse(String content, int code, Throwable error);
    }

    public interface ResultListener {
        void onResult(String content, int code, Throwable error);
    }

    /** What ResponseNotifier hands a result to. */
    public static final class Callback {
        public final ResultListener listener;

        public Callback(ResultListener listener) {
            this.listener = listener;
        }
    }

    public static NetworkClient getInstance() {
        return INSTANCE;
    }

    public synchronized void init(Context context) {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
    }

    public void request(final String url, final Map<String, String> headers, final String body, final boolean post,
                        final ResponseCallback callback) {
        init(null);
        executor.execute(new Runnable() {
            @Override
            public void run() {
                HttpResult<String> result = new HttpResult<>();
                HttpURLConnection con = null;
                try {
                    con = JsonUtils.openConnection(url, post ? "POST" : "GET");
                    JsonUtils.setTimeouts(con, "NIM-Android", 30000, 30000);
                    if (headers != null) {
                        for (Map.Entry<String, String> e : headers.entrySet()) {
                            con.setRequestProperty(e.getKey(), e.getValue());
                        }
                    }
                    if (post && body != null) {
                        con.setDoOutput(true);
                        try (OutputStream out = con.getOutputStream()) {
                            out.write(body.getBytes(StandardCharsets.UTF_8));
                        }
                    }
                    result.code = con.getResponseCode();
                    result.data = result.code / 100 == 2 ? JsonUtils.readStream(con.getInputStream()) : JsonUtils.readErrorStream(con.getErrorStream());
                } catch (Exception e) {
                    result.code = 408;
                    result.error = e;
                } finally {
                    if (con != null) {
                        con.disconnect();
                    }
                }
                if (callback != null) {
                    handler.post(new ResponseNotifier(new Callback(new ResultListener() {
                        @Override
                        public void onResult(String content, int code, Throwable error) {
                            callback.onResponse(content, code, error);
                        }
                    }), result));
                }
            }
        });
    }
}
