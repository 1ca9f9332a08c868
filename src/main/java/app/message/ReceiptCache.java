package app.message;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Read receipts in memory: the latest read time seen per session and the latest sent.
 */
public final class ReceiptCache {
    public static final class Holder {
        public static final ReceiptCache INSTANCE = new ReceiptCache();
    }

    public final Map<String, Long> readTimes = new HashMap<>();
    public final Map<String, Long> sendReceiptTimes = new HashMap<>();

    public synchronized void cacheReceipts(List<TransferRecord> receipts) {
        for (TransferRecord r : receipts) {
            Long old = readTimes.get(r.path);
            if (old == null || r.position > old) {
                readTimes.put(r.path, r.position);
            }
        }
    }

    public synchronized long readTime(String sessionId) {
        Long t = readTimes.get(sessionId);
        return t != null ? t : 0L;
    }
}
