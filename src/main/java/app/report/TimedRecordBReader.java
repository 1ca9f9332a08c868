/*
 * Parser that reads a sparse value map and then a long timestamp into record and timestamp; parse
 * returns null.
 */
package app.report;

import app.net.buffer.PacketReader;
import app.net.marshal.SparseValueMap;
import app.report.AttrInfo;
import app.report.Request2;
import app.net.util.JsonUtils;

@AttrInfo(
        type = 3,
        value = "115"
)
public class TimedRecordBReader extends Request2 {

    public SparseValueMap record;
    public long timestamp;


    public TimedRecordBReader() {
    }

    @Override
    public final PacketReader parse(PacketReader packet) throws Exception {
        this.record = JsonUtils.readSparseValueMap(packet);
        // Read after the map, so the map must be fully consumed first.
        this.timestamp = packet.readLong();
        return null;
    }
}
