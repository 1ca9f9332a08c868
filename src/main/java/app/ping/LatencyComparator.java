package app.ping;

import app.net.resolve.model.IpRecord;

import java.util.Comparator;

/**
 * Orders IpRecords by ascending latency, so 30 ms sorts before 120 ms. The manager argument is
 * unused.
 */
public final class LatencyComparator implements Comparator {

    public LatencyComparator(PingManager manager) {
    }

    @Override
    public int compare(Object first, Object second) {
        IpRecord ipRecord = (IpRecord) first;
        IpRecord ipRecord2 = (IpRecord) second;
        if (ipRecord == null || ipRecord2 == null) {
            return -1;
        }
        return ipRecord.getLatency() - ipRecord2.getLatency();
    }

}
