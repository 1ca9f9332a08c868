/*
 * Reads one long from the payload into time for attribute value 13 under type 23, and returns
 * null.
 */
package app.protocol.message;

import app.net.buffer.PacketReader;
import app.report.AttrInfo;
import app.report.Request2;

@AttrInfo(type = 23, value = "13")
public class TimeStampParser extends Request2 {

    public long time;

    @Override
    public final PacketReader read(PacketReader in) throws Exception {
        time = in.readLong();
        return null;
    }
}
