// Stand-in for OkGo (com.lzy.okgo, not served): the members the app calls. Requests go out over
// HttpURLConnection on a background thread; callbacks run on the main thread.
package com.lzy.okgo;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.DeleteRequest;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okgo.request.PutRequest;
import com.lzy.okgo.request.base.Request;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class OkGo {
    private static final OkGo INSTANCE = new OkGo();

    private final HttpHeaders commonHeaders = new HttpHeaders();
    private final List<Call> calls = new ArrayList<>();
    private final ExecutorService executor = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "okgo-call");
        t.setDaemon(true);
        return t;
    });

    public static OkGo getInstance() {
        return INSTANCE;
    }

    public static <T> GetRequest<T> get(String url) {
        return new GetRequest<>(url);
    }

    public static <T> PostRequest<T> post(String url) {
        return new PostRequest<>(url);
    }

    public static <T> PutRequest<T> put(String url) {
        return new PutRequest<>(url);
    }

    public static <T> DeleteRequest<T> delete(String url) {
        return new DeleteRequest<>(url);
    }

    public OkGo addCommonHeaders(HttpHeaders headers) {
        commonHeaders.put(headers);
        return this;
    }

    public HttpHeaders getCommonHeaders() {
        return commonHeaders;
    }

    /** Calls with this tag deliver no callbacks any more. */
    public void cancelTag(Object tag) {
        if (tag == null) return;
        synchronized (calls) {
            for (Call call : calls) {
                if (tag.equals(call.request.getTag())) call.cancel();
            }
        }
    }

    /** No call delivers callbacks any more. */
    public void cancelAll() {
        synchronized (calls) {
            for (Call call : calls) call.cancel();
        }
    }

    public <T> void enqueue(Request<T, ?> request, AbsCallback<T> callback) {
        Call call = new Call(request);
        synchronized (calls) {
            calls.add(call);
        }
        runOnUiThread(() -> {
            if (!call.canceled) callback.onStart(request);
        });
        executor.execute(() -> {
            Response<T> response;
            try {
                HttpURLConnection conn = request.open();
                call.connection = conn;
                int code = conn.getResponseCode();
                String message = conn.getResponseMessage();
                if (code >= 200 && code < 300) {
                    response = Response.success(callback.convertResponse(conn), code, message);
                } else {
                    response = Response.error(new java.io.IOException("HTTP " + code + " " + message), code, message);
                }
                conn.disconnect();
            } catch (Throwable t) {
                response = Response.error(t, -1, t.getMessage());
            }
            final Response<T> result = response;
            runOnUiThread(() -> {
                synchronized (calls) {
                    calls.remove(call);
                }
                if (call.canceled) return;
                if (result.isSuccessful()) callback.onSuccess(result);
                else callback.onError(result);
                callback.onFinish();
            });
        });
    }

    private static void runOnUiThread(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    private static final class Call {
        final Request<?, ?> request;
        volatile HttpURLConnection connection;
        volatile boolean canceled;

        Call(Request<?, ?> request) {
            this.request = request;
        }

        void cancel() {
            canceled = true;
            HttpURLConnection c = connection;
            if (c != null) c.disconnect();
        }
    }
}
