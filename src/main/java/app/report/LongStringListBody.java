/*
 * Decodes values 5 and 6 of type 8: a long, followed by a string list only for value 5.
 */
package app.report;

import app.net.buffer.PacketReader;
import app.report.AttrInfo;
import app.report.Request2;
import app.net.util.JsonUtils;
import java.util.List;

@AttrInfo(type = 8, values = { "5", "6" })
public class LongStringListBody extends Request2 {

    public long value;
    public List<String> names;

    @Override
    public final PacketReader read(PacketReader packetReader) throws Exception {
        value = packetReader.readLong();
        if (getType() == 5) {
            this.names = JsonUtils.readStringList(packetReader);
        }
        return null;
    }

    @Override
    public final boolean hasBody() {
        // Only value 5 under command 813 reports a body; value 6 never does.
        return getType() == 5 && getCommand() == 813;
    }
}
