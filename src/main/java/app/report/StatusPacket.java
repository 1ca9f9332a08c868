/*
 * Reads a UTF-8 text, then a status byte, then a second string, in that wire order, for command
 * 101 of service 12.
 */
package app.report;

import app.net.buffer.PacketReader;
import app.report.AttrInfo;
import app.report.Request2;

@AttrInfo(type = 12, ids = {"101"})
public class StatusPacket extends Request2 {
    public String text;
    public byte code;

    @Override
    public final PacketReader read(PacketReader reader)
            throws Exception
    {
        this.text = reader.readString("utf-8");
        this.code = reader.readByte();
        // The second string is read and dropped, which moves the reader past the packet's last
        // field.
        reader.readString("utf-8");
        return null;
    }
}
