/*
 * Reads a counted list of maps and builds a TransferRecord from each one, then reads a trailing
 * long into sequence.
 */
package app.report;

import app.message.TransferRecord;
import app.net.buffer.PacketReader;
import app.net.marshal.SparseValueMap;
import app.report.AttrInfo;
import app.report.Request2;
import app.net.util.JsonUtils;
import java.util.ArrayList;
import java.util.List;

@AttrInfo(type = 4, value = "12")
public class ReceiptSyncRequest extends Request2 {

    public List<TransferRecord> records;

    public long sequence;

    @Override
    public final PacketReader read(final PacketReader in) throws Exception {
        int size = JsonUtils.readCount(in);
        records = new ArrayList<>(size);

        for (int i = 0; i < size; i++) {
            SparseValueMap row = JsonUtils.readMap(in);
            // Only key 2, as the session id, and key 7, as the timestamp, are taken; the middle
            // TransferRecord argument is always 0L.
            String sessionId = row.getString(2);
            long timestamp = row.getLong(7);

            records.add(new TransferRecord(sessionId, 0L, timestamp));
        }

        // The sequence follows every row, so it can be read only after the loop has finished.
        this.sequence = in.readLong();
        return null;
    }
}
