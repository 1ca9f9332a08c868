/*
 * Decodes one sparse map and takes the string at key 2 into label and the long at key 4 into
 * timestamp.
 */
package app.protocol.response.misc;

import app.net.buffer.PacketReader;
import app.net.marshal.SparseValueMap;
import app.report.AttrInfo;
import app.report.Request2;
import app.net.util.JsonUtils;

@AttrInfo(type = 6, ids = {"18"})
public class Packet18 extends Request2 {
    public String label;
    public long timestamp;

    @Override
    public final PacketReader read(PacketReader reader) throws Exception {
        // The map is local, so every field other than keys 2 and 4 is dropped once read returns.
        SparseValueMap map = JsonUtils.readSparseMap(reader);
        this.label = map.getString(2);
        this.timestamp = map.getLong(4);
        return null;
    }
}
