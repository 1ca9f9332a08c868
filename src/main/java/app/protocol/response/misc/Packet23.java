/*
 * Reads a single long from the body into count, for service 6, command 23.
 */
package app.protocol.response.misc;

import app.net.buffer.PacketReader;
import app.report.AttrInfo;
import app.report.Request2;

@AttrInfo(type = 6, ids = {"23"})
public class Packet23 extends Request2 {
    public long count;

    @Override
    public final PacketReader read(PacketReader reader) throws Exception {
        this.count = reader.readLong();
        return null;
    }
}
