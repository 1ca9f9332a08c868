package app.net.resolve.model;

import java.util.ArrayList;
import java.util.List;

/**
 * A host's HTTP-DNS answer: its IPv4/IPv6 addresses, preference, ttl and the addresses in use.
 */
public class HostRecord {
    public String hostname;
    public String host;
    public List<String> ips;
    public List<String> ipv4Ips;
    public List<String> ipv6Ips;
    public List<String> currentIps;
    public String prefer;
    public boolean scoreEnabled;
    public int ipv4ScoreDelay;
    public int pingCount;
    public long ttl;
    public long ttlSeconds;
    public long refreshTime;
    public long fetchTime;
    public String networkType;
    public boolean cached;
    public boolean expired;
    private int pending;
    private boolean finished;

    public HostRecord() {
    }

    public HostRecord(HostRecord other) {
        hostname = other.hostname;
        host = other.host;
        ips = copy(other.ips);
        ipv4Ips = copy(other.ipv4Ips);
        ipv6Ips = copy(other.ipv6Ips);
        currentIps = copy(other.currentIps);
        prefer = other.prefer;
        scoreEnabled = other.scoreEnabled;
        ipv4ScoreDelay = other.ipv4ScoreDelay;
        pingCount = other.pingCount;
        ttl = other.ttl;
        ttlSeconds = other.ttlSeconds;
        refreshTime = other.refreshTime;
        fetchTime = other.fetchTime;
        networkType = other.networkType;
        cached = other.cached;
        expired = other.expired;
        pending = other.pending;
        finished = other.finished;
    }

    private static List<String> copy(List<String> list) {
        return list != null ? new ArrayList<>(list) : null;
    }

    public String getHost() {
        return hostname != null ? hostname : host;
    }

    /** Adds the IPv4 addresses to the ones in use. */
    public void resolveIpv4() {
        add(ipv4Ips);
    }

    public void resolveIpv6() {
        add(ipv6Ips);
    }

    private void add(List<String> list) {
        if (list == null) {
            return;
        }
        if (currentIps == null) {
            currentIps = new ArrayList<>();
        }
        for (String ip : list) {
            if (!currentIps.contains(ip)) {
                currentIps.add(ip);
            }
        }
        ips = currentIps;
    }

    public void setIps(List<String> ips) {
        this.ips = ips;
        this.currentIps = ips;
    }

    public int getPending() {
        return pending;
    }

    public void setPending(int pending) {
        this.pending = pending;
    }

    public void setFinished(boolean finished) {
        this.finished = finished;
    }

    public boolean isFinished() {
        return finished;
    }

    /** Past its ttl since it was fetched. */
    public boolean isExpired() {
        long seconds = ttl > 0 ? ttl : ttlSeconds;
        long since = refreshTime > 0 ? refreshTime : fetchTime;
        return expired || seconds * 1000L + since < System.currentTimeMillis();
    }
}
