// Stand-in for OkGo's Request (com.lzy.okgo, not served): url, tag, params, headers; opens the
// HttpURLConnection for its method.
package com.lzy.okgo.request.base;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.HttpParams;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.List;
import java.util.Map;

public abstract class Request<T, R extends Request> {
    protected final String url;
    protected final String method;
    protected Object tag;
    protected final HttpParams params = new HttpParams();
    protected final HttpHeaders headers = new HttpHeaders();

    protected Request(String url, String method) {
        this.url = url;
        this.method = method;
        headers.put(OkGo.getInstance().getCommonHeaders());
    }

    @SuppressWarnings("unchecked")
    public R tag(Object tag) {
        this.tag = tag;
        return (R) this;
    }

    @SuppressWarnings("unchecked")
    public R params(HttpParams params) {
        this.params.put(params);
        return (R) this;
    }

    @SuppressWarnings("unchecked")
    public R params(String key, String value, boolean... isReplace) {
        params.put(key, value, isReplace);
        return (R) this;
    }

    @SuppressWarnings("unchecked")
    public R headers(HttpHeaders headers) {
        this.headers.put(headers);
        return (R) this;
    }

    @SuppressWarnings("unchecked")
    public R headers(String key, String value) {
        headers.put(key, value);
        return (R) this;
    }

    public Object getTag() {
        return tag;
    }

    public String getUrl() {
        return url;
    }

    public String getMethod() {
        return method;
    }

    public HttpParams getParams() {
        return params;
    }

    public HttpHeaders getHeaders() {
        return headers;
    }

    public void execute(AbsCallback<T> callback) {
        OkGo.getInstance().enqueue(this, callback);
    }

    /** Opens the connection and sends the request (called on the background thread). */
    public HttpURLConnection open() throws IOException {
        HttpURLConnection conn = (HttpURLConnection) new URL(fullUrl()).openConnection();
        conn.setRequestMethod(method);
        conn.setConnectTimeout(15000);
        conn.setReadTimeout(30000);
        conn.setUseCaches(false);
        for (Map.Entry<String, String> e : headers.headersMap.entrySet()) {
            conn.setRequestProperty(e.getKey(), e.getValue());
        }
        writeBody(conn);
        return conn;
    }

    /** The url with the params in its query string (requests without a body). */
    protected String fullUrl() throws IOException {
        String query = encode(params.urlParamsMap);
        return query.isEmpty() ? url : url + (url.contains("?") ? "&" : "?") + query;
    }

    protected void writeBody(HttpURLConnection conn) throws IOException {
    }

    protected static String encode(Map<String, List<String>> map) throws UnsupportedEncodingException {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, List<String>> e : map.entrySet()) {
            for (String v : e.getValue()) {
                if (sb.length() > 0) sb.append('&');
                sb.append(URLEncoder.encode(e.getKey(), "UTF-8")).append('=').append(URLEncoder.encode(v, "UTF-8"));
            }
        }
        return sb.toString();
    }
}
