package app.net.resolver;

import java.net.Inet4Address;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;

/**
 * Which IP stacks the device has (1 IPv4, 2 IPv6, 3 both), the preferred one, and the resolver's
 * state (101 ready).
 */
public final class IpStackDetector {
    private static final IpStackDetector INSTANCE = new IpStackDetector();

    public volatile int status = 101;
    public volatile String prefer = "ipv4";

    public static IpStackDetector getInstance() {
        return INSTANCE;
    }

    public int getIpStackType() {
        boolean v4 = false;
        boolean v6 = false;
        try {
            for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (ni.isLoopback() || !ni.isUp()) {
                    continue;
                }
                for (InetAddress a : Collections.list(ni.getInetAddresses())) {
                    if (a instanceof Inet4Address) {
                        v4 = true;
                    } else if (a instanceof Inet6Address && !a.isLinkLocalAddress()) {
                        v6 = true;
                    }
                }
            }
        } catch (Exception ignored) {
        }
        if (v4 && v6) {
            return 3;
        }
        return v6 ? 2 : 1;
    }
}
