/*
 * Orders IpRecord objects by ascending latency, for sorting the ping results PingManager collects.
 */
package app.ping;

import app.net.resolve.model.IpRecord;

import java.util.Comparator;

public final class LatencyComparator implements Comparator {

    public LatencyComparator(PingManager manager) {
    }

    @Override
    public int compare(Object first, Object second) {
        IpRecord firstRecord = (IpRecord) first;
        IpRecord secondRecord = (IpRecord) second;
        // If either argument is null, the first one counts as smaller.
        if (firstRecord == null || secondRecord == null) {
            return -1;
        }
        return firstRecord.getLatency() - secondRecord.getLatency();
    }

}
