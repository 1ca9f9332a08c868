/*
 * Stores the whole body of service 12, command 102 as one UTF-8 string in text; read returns null.
 */
package app.report;

import app.net.buffer.PacketReader;
import app.report.AttrInfo;
import app.report.Request2;

@AttrInfo(type = 12, ids = {"102"})
public class StringPacket extends Request2 {
    public String text;

    @Override
    public final PacketReader read(PacketReader reader)
            throws Exception
    {
        this.text = reader.readString("utf-8");
        return null;
    }

}
