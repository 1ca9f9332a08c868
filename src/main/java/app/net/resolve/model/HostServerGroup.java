package app.net.resolve.model;

import android.text.TextUtils;

import app.net.model2.HttpResponse;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * An HTTP-DNS server (from the server list: {"servers": [{"ip", "port", "id"}], "prefer"}).
 */
public class HostServerGroup {
    private final String ip;
    private final String port;
    private final String serverId;
    private final int type;

    public HostServerGroup(String ip, String port, String serverId, int type) {
        this.ip = ip;
        this.port = port;
        this.serverId = serverId;
        this.type = type;
    }

    public static List<HostServerGroup> buildGroups(HttpResponse response, int type) {
        List<HostServerGroup> groups = new ArrayList<>();
        if (response == null || TextUtils.isEmpty(response.body)) {
            return groups;
        }
        try {
            JSONObject json = new JSONObject(response.body);
            JSONArray servers = json.optJSONArray("servers");
            String prefer = json.optString("prefer", "ipv4");
            if (servers != null) {
                for (int i = 0; i < servers.length(); i++) {
                    JSONObject s = servers.optJSONObject(i);
                    if (s != null) {
                        groups.add(new HostServerGroup(s.optString("ip"), s.optString("port", "80"), s.optString("id", prefer), type));
                    }
                }
            }
        } catch (Exception ignored) {
        }
        return groups;
    }

    public String getIp() {
        return ip;
    }

    public String getServerId() {
        return serverId;
    }

    /** The server's "host:port"; an IPv6 host in brackets. */
    public String pickServer(boolean ipv6) {
        String h = ipv6 && !ip.startsWith("[") ? "[" + ip + "]" : ip;
        return TextUtils.isEmpty(port) ? h : h + ":" + port;
    }
}
