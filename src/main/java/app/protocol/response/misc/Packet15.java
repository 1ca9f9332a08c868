/*
 * Command 15 of service 6 has no body fields to decode, so read consumes nothing and returns null.
 */
package app.protocol.response.misc;

import app.net.buffer.PacketReader;
import app.report.AttrInfo;
import app.report.Request2;

@AttrInfo(type = 6, ids = {"15"})
public class Packet15 extends Request2 {
    @Override
    public final PacketReader read(PacketReader reader) throws Exception {
        return null;
    }
}
