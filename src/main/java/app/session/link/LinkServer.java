package app.session.link;

import android.text.TextUtils;

import app.config.EnvDetector;
import app.log.upload.AppLog;
import app.net.util.JsonUtils;

import org.json.JSONArray;
import org.json.JSONObject;

import java.net.HttpURLConnection;

/**
 * The link address in use. It comes from the LBS answer ({"common": {"link.default": [...]}}),
 * else from the environment's link setting.
 */
public final class LinkServer {
    public static volatile LinkServer current = new LinkServer(null);

    public final String address;

    public LinkServer(String address) {
        this.address = address;
    }

    public String host() {
        return address.substring(0, address.lastIndexOf(':'));
    }

    public int port() {
        return Integer.parseInt(address.substring(address.lastIndexOf(':') + 1));
    }

    /** Asks the LBS for the link address; falls back to the configured one. */
    public static LinkServer resolve() {
        String address = null;
        String lbs = EnvDetector.serverEnv.lbsUrl;
        HttpURLConnection con = null;
        try {
            con = JsonUtils.openConnection(lbs, "GET");
            JsonUtils.setTimeouts(con, "NIM-Android-LBS", 10000, 10000);
            if (con.getResponseCode() == 200) {
                JSONObject json = new JSONObject(JsonUtils.readStream(con.getInputStream()));
                JSONObject common = json.optJSONObject("common");
                JSONArray links = common != null ? common.optJSONArray("link.default") : null;
                if (links != null && links.length() > 0) {
                    address = links.optString(0);
                }
            }
        } catch (Exception e) {
            AppLog.logError("LinkServer", "lbs request failed: " + e);
        } finally {
            if (con != null) {
                con.disconnect();
            }
        }
        if (TextUtils.isEmpty(address)) {
            address = EnvDetector.serverEnv.imServer;
        }
        current = new LinkServer(address);
        return current;
    }
}
