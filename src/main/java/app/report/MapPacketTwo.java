/*
 * Same decoding as MapPacketOne, one SparseValueMap stored whole in map, for command 2 of service
 * 14.
 */
package app.report;

import app.net.buffer.PacketReader;
import app.net.marshal.SparseValueMap;
import app.net.util.JsonUtils;

@AttrInfo(type = 14, ids = {"2"})
public class MapPacketTwo extends Request2 {
    public SparseValueMap map;

    @Override
    public final PacketReader read(PacketReader reader) throws Exception {
        this.map = JsonUtils.readSparseMap(reader);
        return null;
    }
}
