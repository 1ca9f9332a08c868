/*
 * Decodes value 126 of type 8: a counted record list followed by a trailing time long.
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

@AttrInfo(type = 8, values = { "126" })
public class TimedRecordListBody extends Request2 {

    public long time;
    public List<SparseValueMap> records;

    @Override
    public final PacketReader read(PacketReader packetReader) throws Exception {
        int count = JsonUtils.readCount(packetReader);
        records = new ArrayList<>();
        // readIntoList reads one record, appends it and returns the next index
        for (int i = 0; i < count; i = StringUtils.readIntoList(packetReader, records, i, 1)) {

        }
        // The time is read only after the last record; with a count of zero it directly follows
        // the count.
        time = packetReader.readLong();
        return null;
    }
}
