/*
 * Parses "host:port" or "[ipv6]:port" into public host and port fields, and toString rebuilds the
 * text.
 */
package app.net.ipcheck;

import android.text.TextUtils;

public final class HostPort {
    public String host;
    public int port;

    /**
     * 解析 url 中的 host 和 port
     * url 参数值可以为：
     * host:port
     * [ipv6addr]:port
     * ipv4addr:port
     */
    public HostPort(String url) {
        // Null or empty input leaves host null and port 0, so toString gives INVALID.
        if (TextUtils.isEmpty(url)) {
            return;
        }

        // fetch host:port
        int idx;
        // For "[::1]:80", ']' is at index 4, so idx is 5 (the colon), host stays "[::1]" with its
        // brackets, and port parses "80".
        if (url.charAt(0) == '[') { // ipV6地址形如"[xxxx:xxxx:...:xxxx]:port"
            idx = url.indexOf(']') + 1;
        } else { // 域名或ipV4地址形如"host:port"或"ipv4:port"
            idx = url.indexOf(':');
        }
        // An idx of -1 (no colon) or one equal to the length ("[::1]" alone) keeps the whole url
        // as host with port 0.
        if (idx >= 0 && idx < url.length()) {
            host = url.substring(0, idx);
            try {
                port = Integer.parseInt(url.substring(idx + 1));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            host = url;
        }
    }

    @Override
    public final String toString() {
        if (!TextUtils.isEmpty(host)) {
            return host + (port > 0 ? ":"  + port : "");
        } else {
            return "INVALID";
        }
    }
}
