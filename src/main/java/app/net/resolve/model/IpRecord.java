package app.net.resolve.model;

/**
 * One address of a host and the latency measured to it (Integer.MAX_VALUE until probed).
 */
public class IpRecord {
    private final String ip;
    private int latency = Integer.MAX_VALUE;

    public IpRecord(String ip) {
        this.ip = ip;
    }

    public String getIp() {
        return ip;
    }

    public int getLatency() {
        return latency;
    }

    public void setLatency(int latency) {
        this.latency = latency;
    }

    @Override
    public String toString() {
        return ip + "(" + latency + "ms)";
    }
}
