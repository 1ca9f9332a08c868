/*
 * Reads the whole body as one UTF-8 string into text, for service 6, command 14; read returns null
 * rather than a reader.
 */
package app.protocol.response.misc;

import app.net.buffer.PacketReader;
import app.report.AttrInfo;
import app.report.Request2;

@AttrInfo(type = 6, ids = {"14"})
public class Packet14 extends Request2 {
    public String text;

    @Override
    public final PacketReader read(PacketReader reader)
            throws Exception
    {
        this.text = reader.readString("utf-8");
        return null;
    }
}
