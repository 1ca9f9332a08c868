/*
 * Decodes value 9 of type 8 as a single record into the public record field, the same layout as
 * value 21.
 */
package app.report;

import app.net.buffer.PacketReader;
import app.net.marshal.SparseValueMap;
import app.report.AttrInfo;
import app.report.Request2;
import app.net.util.JsonUtils;

@AttrInfo(type = 8, values = { "9" })
public class SingleRecordBody extends Request2 {

    public SparseValueMap record;

    @Override
    public final PacketReader read(PacketReader packetReader) throws Exception {
        this.record = JsonUtils.readRecord(packetReader);
        return null;
    }
}
