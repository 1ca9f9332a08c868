/*
 * Parses a payload of two back-to-back maps for attribute values 6 and 104 under type 23, and
 * returns null once both are read.
 */
package app.protocol.message;

import app.net.buffer.PacketReader;
import app.net.marshal.SparseValueMap;
import app.report.AttrInfo;
import app.report.Request2;
import app.net.util.JsonUtils;

@AttrInfo(type = 23, value = {"6", "104"})
public class BufferPairParser extends Request2 {

    public SparseValueMap first;
    public SparseValueMap second;

    @Override
    public final PacketReader read(PacketReader in) throws Exception {

        // The read order decides the fields: the first map read goes to first and the next one to
        // second.
        first = JsonUtils.readMap(in);
        second = JsonUtils.readMap(in);

        return null;
    }
}
