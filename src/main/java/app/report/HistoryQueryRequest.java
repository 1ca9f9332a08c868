/*
 * Reads one SparseValueMap and copies three tagged values out of it.
 */
package app.report;

import app.net.buffer.PacketReader;
import app.net.marshal.SparseValueMap;
import app.report.AttrInfo;
import app.report.Request2;
import app.net.util.JsonUtils;

@AttrInfo(kind = 7, codes = {"12"})
public class HistoryQueryRequest extends Request2 {
    public String keyword;
    public String sessionId;
    public long timestamp;

    @Override
    public final PacketReader parse(PacketReader buf) throws Exception {
        SparseValueMap message = JsonUtils.readValueMap(buf);
        // Tag 2 holds sessionId, tag 11 holds keyword and tag 7 holds timestamp; the whole map is
        // read before any lookup.
        this.sessionId = message.getString(2);
        this.keyword = message.getString(11);
        this.timestamp = message.getLong(7);
        return null;
    }
}
