/*
 * Decodes value 25 of type 8 as a single long stored in teamId; nothing else is read.
 */
package app.report;

import app.net.buffer.PacketReader;
import app.report.AttrInfo;
import app.report.Request2;

@AttrInfo(type = 8, values = { "25" })
public class DismissTeamRequest extends Request2 {

    public long teamId;

    @Override
    public final PacketReader read(PacketReader packetReader) throws Exception {
        this.teamId = packetReader.readLong();
        return null;
    }
}
