/*
 * Parser that fills record and timestamp from the packet, in the order the layout comment gives,
 * and returns null.
 */
package app.report;

import app.net.buffer.PacketReader;
import app.net.marshal.SparseValueMap;
import app.report.AttrInfo;
import app.report.Request2;
import app.net.util.JsonUtils;

// 109: [SPARSE_VALUE_MAP, LONG]
@AttrInfo(type = 3, value = "109")
public class TimedRecordReader extends Request2 {

    public SparseValueMap record;
    public long timestamp;

    @Override
    public final PacketReader parse(PacketReader packet) throws Exception {
        record = JsonUtils.readSparseValueMap(packet);
        timestamp = packet.readLong();
        return null;
    }
}
