/*
 * Decodes a SparseValueMap followed by a long timestamp; the map must be read first because the
 * timestamp comes after its bytes.
 */
package app.report;

import app.net.buffer.PacketReader;
import app.net.marshal.SparseValueMap;
import app.report.AttrInfo;
import app.report.Request2;
import app.net.util.JsonUtils;

@AttrInfo(kind = 4, codes = {"13"})
public class MessageParser extends Request2 {
    public SparseValueMap message;
    public long timestamp;

    @Override
    public final PacketReader parse(PacketReader buf) throws Exception {
        this.message = JsonUtils.readValueMap(buf);
        this.timestamp = buf.readLong();
        return null;
    }
}
