/*
 * Stores the decoded sparse map of service 6, command 26 whole in map, the same shape Packet17
 * uses under a different command id.
 */
package app.protocol.response.misc;

import app.net.buffer.PacketReader;
import app.net.marshal.SparseValueMap;
import app.report.AttrInfo;
import app.report.Request2;
import app.net.util.JsonUtils;

@AttrInfo(type = 6, ids = {"26"})
public class Packet26 extends Request2 {
    public SparseValueMap map;

    @Override
    public final PacketReader read(PacketReader reader)
            throws Exception
    {
        this.map = JsonUtils.readSparseMap(reader);
        return null;
    }
}
