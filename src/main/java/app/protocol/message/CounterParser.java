/*
 * Reads one long from the payload into value for attribute value 3 under type 23, and returns
 * null.
 */
package app.protocol.message;

import app.net.buffer.PacketReader;
import app.report.AttrInfo;
import app.report.Request2;

@AttrInfo(type = 23, value = "3")
public class CounterParser extends Request2 {

    public long value;

    @Override
    public final PacketReader read(PacketReader in) throws Exception {
        value = in.readLong();
        return null;
    }
}
