/*
 * Parser that consumes one long from the packet and discards it, keeping no field, then returns
 * null.
 */
package app.report;

import app.net.buffer.PacketReader;
import app.report.AttrInfo;
import app.report.Request2;

// 2: [LONG]
@AttrInfo(type = 5, value = "2")
public class LongDiscardReader extends Request2 {

    @Override
    public final PacketReader parse(PacketReader packet) throws Exception {
        packet.readLong();
        return null;
    }
}
