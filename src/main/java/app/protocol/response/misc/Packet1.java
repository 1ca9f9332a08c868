/*
 * Reads a count, then fills a fresh entries list with that many entries; read returns null instead
 * of a follow-on reader.
 */
package app.protocol.response.misc;

import app.net.buffer.PacketReader;
import app.net.marshal.SparseValueMap;
import app.report.AttrInfo;
import app.report.Request2;
import app.net.util.JsonUtils;
import app.util.StringUtils;

@AttrInfo(type = 6, ids = {"1"})
public class Packet1 extends Request2 {
    public java.util.List<SparseValueMap> entries;

    @Override
    public final PacketReader read(PacketReader reader)
            throws Exception
    {
        this.entries = new java.util.ArrayList<>();
        int i = 0;
        int count = JsonUtils.readCount(reader);
        // The loop has no body: each readEntry call returns the next index, so the loop advances
        // only by that returned value.
        for (; i < count; i = StringUtils.readEntry(reader, entries, i, 1));
        return null;
    }
}
