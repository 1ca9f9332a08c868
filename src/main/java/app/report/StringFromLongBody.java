/*
 * Decodes value 7 of type 8: a long rendered as its decimal string into id, followed by a second
 * long that is read and dropped.
 */
package app.report;

import app.net.buffer.PacketReader;
import app.report.AttrInfo;
import app.report.Request2;
import java.nio.BufferUnderflowException;

@AttrInfo(type = 8, values = { "7" })
public class StringFromLongBody extends Request2 {

    public String id;

    @Override
    public final PacketReader read(PacketReader packetReader) throws Exception {
        String value;
        try {
            value = String.valueOf(packetReader.buffer.getLong());
        } catch (BufferUnderflowException e) {
            throw new com.qiyukf.nimlib.push.packet.c.UnpackException();
        }
        id = value;
        packetReader.readLong();
        return null;
    }
}
