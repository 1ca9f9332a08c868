/*
 * Consumes the body for value 30 of type 8 without keeping anything: one record, then two string
 * lists.
 */
package app.report;

import app.net.buffer.PacketReader;
import app.net.marshal.SparseValueMap;
import app.report.AttrInfo;
import app.report.Request2;
import app.net.util.JsonUtils;

@AttrInfo(type = 8, values = { "30" })
public class DiscardBody extends Request2 {

    @Override
    public final PacketReader read(PacketReader packetReader) throws Exception {
        // values are read only to consume them; nothing is kept
        SparseValueMap sparseValueMap = JsonUtils.readRecord(packetReader);
        // The lookups on the record are not given the reader, so only the record and the two lists
        // advance the buffer.
        sparseValueMap.getString(104);
        JsonUtils.readStringList(packetReader);
        JsonUtils.readStringList(packetReader);
        String.valueOf(sparseValueMap.getLong(0));
        sparseValueMap.getString(102);
        return null;
    }
}
