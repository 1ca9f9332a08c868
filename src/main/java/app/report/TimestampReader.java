/*
 * Parser that reads one long from the packet into value and returns null.
 */
package app.report;

import app.net.buffer.PacketReader;
import app.report.AttrInfo;
import app.report.Request2;

@AttrInfo(type = 3, value = "10")
public class TimestampReader extends Request2 {

    public long value;

    @Override
    public final PacketReader parse(PacketReader packet) throws Exception {
        value = packet.readLong();
        return null;
    }
}
