/*
 * Decodes value 10 of type 8: a count, that many records collected through
 * StringUtils.readIntoList, then a trailing long.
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

@AttrInfo(type = 8, values = { "10" })
public class RecordListBody extends Request2 {

    public List<SparseValueMap> records;

    @Override
    public final PacketReader read(PacketReader packetReader) throws Exception {
        int count = JsonUtils.readCount(packetReader);
        this.records = new ArrayList<>();
        // readIntoList reads one record, appends it and returns the next index
        for (int i = 0; i < count; i = StringUtils.readIntoList(packetReader, records, i, 1)) { }
        // The trailing long is read only to move past it; its value is dropped.
        packetReader.readLong();
        return null;
    }
}
