/*
 * Decodes two counted maps and a trailing long from one buffer: string-keyed counts first, then
 * long-keyed totals rekeyed as strings, then lastTime. The reads must run in this order because
 * each section starts where the previous one ended.
 */
package app.report;

import app.net.buffer.PacketReader;
import app.report.AttrInfo;
import app.report.Request2;
import app.net.util.JsonUtils;

import java.util.HashMap;
import java.util.Map;

@AttrInfo(kind = 4, codes = {"14"})
public class CountMapParser extends Request2 {
    public Map<String, Long> counts;
    public long lastTime;
    public Map<String, Long> totals;

    @Override
    public final PacketReader parse(PacketReader buf) throws Exception {
        int size;
        Map<String, Long> countMap = new HashMap<String, Long>();
        // A count of zero or less skips the loop and leaves counts empty, and a repeated key keeps
        // its last value.
        size = JsonUtils.readCount(buf);
        for (int i = 0; i < size; i++) {
            String key = buf.readString("utf-8");
            Long value = buf.readLong();
            if (value == null) {
                value = Long.valueOf(0);
            }
            countMap.put(key, value);
        }
        this.counts = countMap;
        Map<Long, Long> rawMap = new HashMap<Long, Long>();
        size = JsonUtils.readCount(buf);
        for (int i = 0; i < size; i++) {
            Long rawKey = buf.readLong();
            Long rawValue = buf.readLong();
            if (rawValue == null) {
                rawValue = Long.valueOf(0);
            }
            rawMap.put(rawKey, rawValue);
        }
        Map<String, Long> totalMap = new HashMap<String, Long>(rawMap.size());
        for (Long totalKey : rawMap.keySet()) {
            Long totalValue = rawMap.get(totalKey);
            if (totalValue == null) {
                totalValue = Long.valueOf(0);
            }
            // Long keys become decimal strings, so key 42 is stored as "42".
            totalMap.put(String.valueOf(totalKey), totalValue);
        }
        this.totals = totalMap;
        // lastTime is the final field and is read only after both maps.
        this.lastTime = buf.readLong();
        return null;
    }
}
