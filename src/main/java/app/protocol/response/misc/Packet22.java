/*
 * Reads a sparse map and keeps only its string at key 1 in value; the map itself is not stored.
 */
package app.protocol.response.misc;

import app.net.buffer.PacketReader;
import app.report.AttrInfo;
import app.report.Request2;
import app.net.util.JsonUtils;

@AttrInfo(type = 6, ids = {"22"})
public class Packet22 extends Request2 {
    public String value;

    @Override
    public final PacketReader read(PacketReader reader) throws Exception {
        this.value = JsonUtils.readSparseMap(reader).getString(1);
        return null;
    }
}
