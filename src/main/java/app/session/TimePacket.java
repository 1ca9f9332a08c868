/*
 * Reads one long from the body into time and returns null, leaving any further bytes unread.
 */
package app.session;

import app.net.buffer.PacketReader;
import app.report.AttrInfo;
import app.report.Request2;

@AttrInfo(cmd = 0x05, versions = "1")
public class TimePacket extends Request2 {

    public long time;

    @Override
    public final PacketReader parse(PacketReader reader) throws Exception {
        time = reader.readLong();
        return null;
    }

}
