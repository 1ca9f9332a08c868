package app.http.client;

import app.net.listener.ResultListener;
import app.net.model2.HttpResponse;
import app.net.util.JsonUtils;

import java.net.HttpURLConnection;
import java.util.HashMap;
import java.util.Map;

/**
 * Plain GET requests of the HTTP-DNS resolver.
 */
public final class HttpRequester {
    private HttpRequester() {
    }

    public static Map<String, String> defaultHeaders() {
        HashMap<String, String> headers = new HashMap<>();
        headers.put("Accept", "application/json");
        return headers;
    }

    public static HttpResponse request(String url, Map<String, String> headers, ResultListener listener) {
        HttpURLConnection con = null;
        try {
            con = JsonUtils.openConnection(url, "GET");
            JsonUtils.setTimeouts(con, "NIM-Android-HTTPDNS", 10000, 10000);
            if (headers != null) {
                for (Map.Entry<String, String> e : headers.entrySet()) {
                    con.setRequestProperty(e.getKey(), e.getValue());
                }
            }
            int code = con.getResponseCode();
            String body = code / 100 == 2 ? JsonUtils.readStream(con.getInputStream()) : JsonUtils.readErrorStream(con.getErrorStream());
            return new HttpResponse(url, body, code);
        } catch (Exception e) {
            return null;
        } finally {
            if (con != null) {
                con.disconnect();
            }
        }
    }
}
