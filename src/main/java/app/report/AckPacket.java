/*
 * One class answers commands 1, 2 and 3 of service 12; none has body fields, so read returns null.
 */
package app.report;

import app.net.buffer.PacketReader;
import app.report.AttrInfo;
import app.report.Request2;

@AttrInfo(type = 12, ids = {"1", "2", "3"})
public class AckPacket extends Request2 {

    @Override
    public final PacketReader read(PacketReader reader)
            throws Exception {
        return null;
    }

}
