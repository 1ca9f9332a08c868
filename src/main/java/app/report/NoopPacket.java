/*
 * Command 5 of service 14 has no body to decode; read returns null.
 */
package app.report;

import app.net.buffer.PacketReader;

@AttrInfo(type = 14, ids = {"5"})
public class NoopPacket extends Request2 {
    @Override
    public final PacketReader read(PacketReader reader) throws Exception {
        return null;
    }
}
