package network;

import java.util.regex.Pattern;

/**
 * Tells IPv4 and IPv6 address literals apart.
 */
public final class IpValidator {
    private static final Pattern IPV4 = Pattern.compile(
            "^((25[0-5]|2[0-4]\\d|1\\d\\d|[1-9]?\\d)\\.){3}(25[0-5]|2[0-4]\\d|1\\d\\d|[1-9]?\\d)$");
    private static final Pattern IPV6 = Pattern.compile("^[0-9a-fA-F:]+(%\\w+)?$");

    private IpValidator() {
    }

    public static boolean isValidIpv4(String ip) {
        return ip != null && IPV4.matcher(ip).matches();
    }

    public static boolean isValidIpv6(String ip) {
        if (ip == null) {
            return false;
        }
        String s = ip.startsWith("[") && ip.endsWith("]") ? ip.substring(1, ip.length() - 1) : ip;
        return s.contains(":") && IPV6.matcher(s).matches();
    }

    public static boolean isIpv4(String ip) {
        return isValidIpv4(ip);
    }

    public static boolean isIpv6(String ip) {
        return isValidIpv6(ip);
    }
}
