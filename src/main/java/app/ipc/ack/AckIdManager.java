package app.ipc.ack;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Ids of packets handed to the API side that still wait for its acknowledgement.
 */
public final class AckIdManager {
    public static final class Holder {
        public static final AckIdManager instance = new AckIdManager();
    }

    public final Object lock = new Object();
    public final AtomicInteger idGenerator = new AtomicInteger(0);
    public final Set<Integer> pendingIds = new HashSet<>();
    public boolean recordSyncAck;
    public int syncAckId;

    public void release(int id) {
        synchronized (lock) {
            pendingIds.remove(id);
        }
    }
}
