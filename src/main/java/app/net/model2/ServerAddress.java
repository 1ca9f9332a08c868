/*
 * Describes one DNS server endpoint parsed from a server-list JSON response and turns it into a
 * host:port authority for building request URLs. parseServers filters the list by address family,
 * and toAddress formats an entry, putting brackets around IPv6 literals.
 */
package app.net.model2;

import network.IpValidator;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ServerAddress {
    public String host;// ip or 域名
    public String port;// 端口
    public String prefer;// 优先ip类型

    public ServerAddress(String host, String port) {
        this.host = host;
        this.port = port;
    }

    public ServerAddress(String host, String port, String prefer) {
        this.host = host;
        this.port = port;
        this.prefer = prefer;
    }

    /**
     * 解析服务器列表
     *
     * @param response 服务器列表响应
     * @param type 1 ipv6 2 ipv4 3 all
     */
    public static List<ServerAddress> parseServers(HttpResponse response, int type) {
        // Returns null, not an empty list, for a null response, an empty body, unparsable JSON or
        // a missing servers array; a present but empty array gives an empty list.
        if (response == null) {
            return null;
        }
        String result = response.body;
        "HttpDns /s response:  ".concat(String.valueOf(result));
        if (TextUtils.isEmpty(result)) {
            return null;
        }
        JSONObject object = null;
        try {
            object = new JSONObject(result);
        } catch (JSONException e) {
            return null;
        }
        // The top-level prefer value is copied into every parsed entry.
        String prefer = object.optString("prefer");
        JSONArray servers = object.optJSONArray("servers");
        if (servers == null) {
            return null;
        }
        List<ServerAddress> serverList = null;
        int length = servers.length();
        serverList = new ArrayList<>(length);
        for (int i = 0; i < length; ++i) {
            JSONObject serverItem = servers.optJSONObject(i);
            String host = serverItem.optString("host");
            String port = serverItem.optString("port");
            ServerAddress serverCfg = new ServerAddress(host, port, prefer);
            // Type 1 keeps entries whose host passes isIpv6, type 2 those passing isIpv4, and type
            // 3 keeps all; any other value yields an empty list.
            switch (type) {
                case 1:
                    if (IpValidator.isIpv6(host)) {
                        serverList.add(serverCfg);
                    }
                    break;
                case 2:
                    if (IpValidator.isIpv4(host)) {
                        serverList.add(serverCfg);
                    }
                    break;
                case 3:
                    serverList.add(serverCfg);
                    break;
            }
        }
        return serverList;
    }

    /**
     * 返回 address
     */
    public final String toAddress(boolean isIpv6) {
        // Returns null for an empty host. The port is set to 443 before formatting, so for host
        // 2001:db8::1 with isIpv6 true the result is [2001:db8::1]:443, and the stored port is
        // replaced.
        if (TextUtils.isEmpty(this.host)) {
            return null;
        }
        String ip = host;
        if (isIpv6) {
            StringBuilder newIpSb = new StringBuilder();
            newIpSb.append("[").append(this.host).append("]");
            ip = newIpSb.toString();
        }
        port = "443";
        StringBuilder address = new StringBuilder();
        address.append(ip).append(":").append(port);
        return address.toString();
    }

    @Override
    public final String toString() {
        // A JSONException is only printed, so a partially filled object may be returned.
        JSONObject result = new JSONObject();
        try {
            result.put("port", port);
            result.put("host", host);
            result.put("prefer", prefer);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return result.toString();
    }


}
