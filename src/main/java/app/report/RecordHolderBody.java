/*
 * Decodes value 119 of type 8 as one record, kept in the public record field and replaced on each
 * read.
 */
package app.report;

import app.net.buffer.PacketReader;
import app.net.marshal.SparseValueMap;
import app.report.AttrInfo;
import app.report.Request2;
import app.net.util.JsonUtils;

@AttrInfo(type = 8, values = { "119" })
public class RecordHolderBody extends Request2 {
    public SparseValueMap record;

    @Override
    public final PacketReader read(PacketReader packetReader) throws Exception {
        record = JsonUtils.readRecord(packetReader);
        return null;
    }
}
