package app.report;

import app.config.ServerEnvironment;
import app.net.util.JsonUtils;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.nio.charset.StandardCharsets;

/**
 * Sends collected monitoring events. Off unless the setting chat.monitor.url names an address,
 * so no run reports to an outside host; answers 0 when off or failed.
 */
public final class ReportClient {
    private ReportClient() {
    }

    public static int send(String body) {
        String url = ServerEnvironment.setting("chat.monitor.url", "");
        if (url.isEmpty()) {
            return 0;
        }
        HttpURLConnection con = null;
        try {
            con = JsonUtils.openConnection(url, "POST");
            JsonUtils.setTimeouts(con, "NIM-Android-MONITOR", 10000, 10000);
            con.setDoOutput(true);
            try (OutputStream out = con.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
            return con.getResponseCode();
        } catch (Exception e) {
            return 0;
        } finally {
            if (con != null) {
                con.disconnect();
            }
        }
    }
}
