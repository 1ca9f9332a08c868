/*
 * Reads one long into value for attribute value 15 under type 23. Nothing else is read, and read
 * returns null.
 */
package app.protocol.message;

import app.net.buffer.PacketReader;
import app.report.AttrInfo;
import app.report.Request2;

@AttrInfo(type = 23, value = "15")
public class LongParser extends Request2 {

    public long value;

    @Override
    public final PacketReader read(PacketReader in) throws Exception {
        value = in.readLong();
        return null;
    }
}
