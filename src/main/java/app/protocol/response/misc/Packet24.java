/*
 * Reads a sparse map and keeps only its string at key 0 as name, discarding the rest of the map.
 */
package app.protocol.response.misc;

import app.net.buffer.PacketReader;
import app.report.AttrInfo;
import app.report.Request2;
import app.net.util.JsonUtils;

@AttrInfo(type = 6, ids = {"24"})
public class Packet24 extends Request2 {
    public String name;

    @Override
    public final PacketReader read(PacketReader reader) throws Exception {
        this.name = JsonUtils.readSparseMap(reader).getString(0);
        return null;
    }
}
