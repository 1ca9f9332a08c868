/*
 * Keeps the body of service 12, command 103 as a raw SparseValueMap in map; reading its keys is
 * left to whoever uses the field.
 */
package app.report;

import app.net.buffer.PacketReader;
import app.net.marshal.SparseValueMap;
import app.report.AttrInfo;
import app.report.Request2;
import app.net.util.JsonUtils;

@AttrInfo(type = 12, ids = {"103"})
public class ErrorPacket extends Request2 {
    public SparseValueMap map;

    @Override
    public final PacketReader read(PacketReader reader)
            throws Exception
    {
        this.map = JsonUtils.readSparseMap(reader);
        return null;
    }
}
