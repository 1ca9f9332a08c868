/*
 * Runs one HTTP GET probe with one-second connect and read timeouts and treats status 200 as
 * reachable. It stores that flag in its own results[0] and hands results[0] to the callback from
 * finally.
 */
package app.net.ipcheck;

import app.log.upload.AppLog;
import app.net.util.JsonUtils;
import java.io.IOException;
import java.net.HttpURLConnection;

/**
 * IP 连通性探测任务
 *
 * 向指定 url 发起 GET 请求，响应码为 200 时视为连通，结束后把结果交给回调。
 */
public final class ProbeTask implements Runnable {
    public final String url;
    public final Boolean results[];
    public final IpProbe.ProbeCallback callback;

    public ProbeTask(String url, Boolean results[], IpProbe.ProbeCallback callback) {
        this.url = url;
        this.results = results;
        this.callback = callback;
    }

    @Override
    public final void run() {
        final int CONNECT_TIMEOUT = 1000; //connect timeout, ms
        final int READ_TIMEOUT = 1000; //read timeout, ms

        HttpURLConnection con = null;
        try {
            con = JsonUtils.openConnection(url, "GET");
            JsonUtils.setTimeouts(con, "NIM-Android-LBS-V1.0.0", CONNECT_TIMEOUT, READ_TIMEOUT);
            JsonUtils.setRequestProperty(con, "charset", "UTF-8");

            int resCode = con.getResponseCode();
            String result = JsonUtils.readStream(con.getInputStream());
            AppLog.debug("IPVHelper", "接收到探测结果resCode=" + resCode + ", result=" + result);
            // This line is reached only when the response body is read without an IOException.
            // Otherwise results[0] keeps its earlier value, which may be null.
            results[0] = (resCode == HttpURLConnection.HTTP_OK);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (con != null) {
                con.disconnect();
            }
            // Because this sits in finally, the callback, and through it the latch and semaphore,
            // runs after a failed request as well as a successful one.
            callback.onResult(results[0]);
        }
    }

}
