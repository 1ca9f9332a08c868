/*
 * Decodes value 109 of type 8: a timestamp long first, then a counted list of records.
 */
package app.report;

import app.util.StringUtils;
import app.net.buffer.PacketReader;
import app.net.marshal.SparseValueMap;
import app.report.AttrInfo;
import app.report.Request2;
import app.net.util.JsonUtils;
import java.util.ArrayList;
import java.util.List;

@AttrInfo(type = 8, values = { "109" })
public class TeamSyncRequest extends Request2 {

    public long timestamp;
    public List<SparseValueMap> records;

    @Override
    public final PacketReader read(PacketReader packetReader) throws Exception {
        // Here the timestamp comes before the count, while in value 126 the long comes after the
        // records; swapping these reads would misparse the body.
        timestamp = packetReader.readLong();
        int count = JsonUtils.readCount(packetReader);
        records = new ArrayList<>();
        // readIntoList reads one record, appends it and returns the next index
        for (int i = 0; i < count; i = StringUtils.readIntoList(packetReader, records, i, 1)) {

        }
        return null;
    }
}
