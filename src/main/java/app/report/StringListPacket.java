/*
 * Commands 3 and 4 of service 14 both decode to a string list, read by JsonUtils.readStringList
 * into values.
 */
package app.report;

import app.net.buffer.PacketReader;
import app.net.util.JsonUtils;

@AttrInfo(type = 14, ids = {"3", "4"})
public class StringListPacket extends Request2 {
    public java.util.List<String> values;

    @Override
    public final PacketReader read(PacketReader reader)
            throws Exception
    {
        this.values = JsonUtils.readStringList(reader);
        return null;
    }
}
