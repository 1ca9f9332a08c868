/*
 * Decodes value 34 of type 8 as two counted lists in a fixed order: first the records, then the
 * long ids.
 */
package app.report;

import app.net.buffer.PacketReader;
import app.net.marshal.SparseValueMap;
import app.report.AttrInfo;
import app.report.Request2;
import app.net.util.JsonUtils;
import java.util.ArrayList;
import java.util.List;

@AttrInfo(type = 8, values = { "34" })
public class RecordAndIdListBody extends Request2 {

    public List<SparseValueMap> records;
    public List<Long> ids;

    @Override
    public final PacketReader read(PacketReader packetReader) throws Exception {
        int count = JsonUtils.readCount(packetReader);
        records = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            SparseValueMap sparseValueMap = JsonUtils.readRecord(packetReader);
            records.add(sparseValueMap);
        }

        // The id count follows the last record, so the loops must run in this order; with counts 2
        // and 3 the buffer holds two records, then three longs.
        int idCount = JsonUtils.readCount(packetReader);
        ids = new ArrayList<>();
        for (int i = 0; i < idCount; i++) {
            ids.add(packetReader.readLong());
        }

        return null;
    }

    @Override
    public final boolean hasBody() {
        return getType() == 34 && getCommand() == 816;
    }
}
