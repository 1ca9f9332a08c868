/*
 * Decodes the body for value 24 of type 8: a count followed by that many records, each decoded by
 * a fresh SparseValueMap into the public records list.
 */
package app.report;

import app.net.buffer.PacketReader;
import app.net.marshal.SparseValueMap;
import app.report.AttrInfo;
import app.report.Request2;
import app.net.util.JsonUtils;
import java.util.ArrayList;

@AttrInfo(type = 8, values = { "24" })
public class ArrayRecordListBody extends Request2 {

    public ArrayList<SparseValueMap> records;

    @Override
    public final PacketReader read(PacketReader packetReader) throws Exception {
        int count = JsonUtils.readCount(packetReader);
        // The list is replaced on every read, so a second read drops the records from the first.
        this.records = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            SparseValueMap record = new SparseValueMap();
            record.read(packetReader);
            this.records.add(record);
        }
        return null;
    }
}
