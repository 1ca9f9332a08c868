/*
 * Reads a count, then that many property maps from the packet, and turns each map into an a_2
 * record that it appends to records.
 */
package app.message.sync;

import app.net.buffer.PacketReader;
import app.net.marshal.SparseValueMap;
import app.report.AttrInfo;
import app.report.Request2;
import app.net.util.JsonUtils;

import java.util.ArrayList;

/**
 * Decodes a counted batch of records, each read as a property map.
 */
@AttrInfo(service = 6, command = "20")
public class SyncBatchDecoder extends Request2 {

    public ArrayList<Object> records;

    public SyncBatchDecoder() {
        this.records = new ArrayList();
    }

    @Override
    public final PacketReader decode(PacketReader reader) throws Exception {
        int count = JsonUtils.readCount(reader);

        for(int i = 0; i < count; ++i) {
            SparseValueMap values = JsonUtils.readMap(reader);
            // Map keys 1 to 4 supply the string arguments and keys 5 and 6 the int arguments, in
            // that order.
            com.qiyukf.nimlib.k.a.a_2 record = new com.qiyukf.nimlib.k.a.a_2(values.getString(1), values.getString(2), values.getString(3), values.getString(4), values.getInt(5), values.getInt(6));
            this.records.add(record);
        }

        // Returns null rather than the reader once the whole batch has been read.
        return null;
    }
}
